/*
 * Provider with no dependencies. InstanceHolder keeps one shared factory, created when the holder
 * class is first used, while get still builds a new UpnpServiceProviderImpl on every call.
 */
package unnamed;

import javax.inject.Provider;

public final class UpnpServiceProviderImpl_Factory implements Provider<UpnpServiceProviderImpl> {
    public static final class InstanceHolder {
        public static final UpnpServiceProviderImpl_Factory INSTANCE = new UpnpServiceProviderImpl_Factory();
    }

    @Override
    public UpnpServiceProviderImpl get() {
        return new UpnpServiceProviderImpl();
    }
}
