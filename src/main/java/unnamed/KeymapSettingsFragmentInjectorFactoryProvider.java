package unnamed;

import javax.inject.Provider;

/**
 * Gives a new injector factory for KeymapSettingsFragment from the component.
 */
public final class KeymapSettingsFragmentInjectorFactoryProvider implements Provider<Object> {
    private final DaggerAppComponent component;

    public KeymapSettingsFragmentInjectorFactoryProvider(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new KeymapSettingsFragmentInjectorFactory(null);
    }
}
