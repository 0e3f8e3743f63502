/*
 * Stateless provider that returns a new dispatcher on each get. InstanceHolder keeps one shared
 * factory, which is created when the holder is first used.
 */
package unnamed;

import javax.inject.Provider;

public final class AppEventDispatcherImpl_Factory implements Provider<AppEventDispatcherImpl> {
    public static final class InstanceHolder {
        public static final AppEventDispatcherImpl_Factory INSTANCE = new AppEventDispatcherImpl_Factory();
    }

    @Override
    public AppEventDispatcherImpl get() {
        return new AppEventDispatcherImpl();
    }
}
