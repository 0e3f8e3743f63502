package unnamed;

import javax.inject.Provider;

/**
 * Gives a new injector factory for SaveRestoreSettingsActivity from the component.
 */
public final class SaveRestoreSettingsActivityInjectorFactoryProvider implements Provider<Object> {
    private final DaggerAppComponent component;

    public SaveRestoreSettingsActivityInjectorFactoryProvider(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new SaveRestoreSettingsActivityInjectorFactory(null);
    }
}
