/*
 * Supplies a new PortalManagerImpl on every get(); InstanceHolder keeps one shared factory
 * instance.
 */
package unnamed;

import javax.inject.Provider;

public final class PortalManagerImpl_Factory implements Provider<PortalManagerImpl> {
    public static final class InstanceHolder {
        public static final PortalManagerImpl_Factory INSTANCE = new PortalManagerImpl_Factory();
    }

    @Override
    public PortalManagerImpl get() {
        return new PortalManagerImpl();
    }
}
