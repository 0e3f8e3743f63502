package unnamed;

import javax.inject.Provider;

/**
 * Gives a new injector factory for HostNotFoundDialog from the component.
 */
public final class HostNotFoundDialogInjectorFactoryProvider implements Provider<Object> {
    private final DaggerAppComponent component;

    public HostNotFoundDialogInjectorFactoryProvider(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new HostNotFoundDialogInjectorFactory(null);
    }
}
