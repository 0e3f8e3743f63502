/*
 * Provider that builds a new DeviceProfileRegistryImpl on each get(), handing it the profile map
 * obtained from the injected map provider at that moment.
 */
package unnamed;

import java.util.Map;

import javax.inject.Provider;

public final class DeviceProfileRegistryImpl_Factory implements Provider<DeviceProfileRegistryImpl> {
    private final Provider<Map<DeviceModelKey, DeviceProfile>> profilesProvider;

    public DeviceProfileRegistryImpl_Factory(Provider<Map<DeviceModelKey, DeviceProfile>> profilesProvider) {
        this.profilesProvider = profilesProvider;
    }

    @Override
    public DeviceProfileRegistryImpl get() {
        return new DeviceProfileRegistryImpl(profilesProvider.get());
    }
}
