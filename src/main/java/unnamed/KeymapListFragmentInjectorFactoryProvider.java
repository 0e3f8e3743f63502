package unnamed;

import javax.inject.Provider;

/**
 * Gives a new injector factory for KeymapListFragment from the component.
 */
public final class KeymapListFragmentInjectorFactoryProvider implements Provider<Object> {
    private final DaggerAppComponent component;

    public KeymapListFragmentInjectorFactoryProvider(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new KeymapListFragmentInjectorFactory(null);
    }
}
