/*
 * Finds an injector factory for an instance by its exact runtime class, falling back to the
 * class's binary name. It then creates an injector for that instance and injects it, taking a
 * fresh factory from the provider on each call.
 */
package unnamed;

import java.util.Map;

import javax.inject.Provider;

/**
 * Injects an instance through the injector factory registered for its class (or its class name).
 */
public final class DispatchingAndroidInjector<T> implements AndroidInjector<T> {
    private final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> byClass;
    private final Map<String, Provider<AndroidInjector.Factory<?>>> byName;

    public DispatchingAndroidInjector(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> byClass,
                                      Map<String, Provider<AndroidInjector.Factory<?>>> byName) {
        this.byClass = byClass;
        this.byName = byName;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public void inject(T instance) {
        // The lookup is by exact class, so a subclass of a bound class is not found here and goes
        // on to the name map.
        Provider<AndroidInjector.Factory<?>> provider = byClass.get(instance.getClass());
        if (provider == null) {
            provider = byName.get(instance.getClass().getName());
        }
        // Neither map matched, so the instance cannot be injected.
        if (provider == null) {
            throw new IllegalArgumentException("No injector factory bound for " + instance.getClass().getName());
        }
        AndroidInjector.Factory factory = provider.get();
        factory.create(instance).inject(instance);
    }
}
