package unnamed;

import java.util.Map;

/**
 * The set-top-box models the app can present itself as.
 */
public class DeviceProfileRegistryImpl implements DeviceProfileRegistry {
    private final Map<DeviceModelKey, DeviceProfile> profiles;

    public DeviceProfileRegistryImpl(Map<DeviceModelKey, DeviceProfile> profiles) {
        this.profiles = profiles;
    }

    @Override
    public Map<DeviceModelKey, DeviceProfile> getProfiles() {
        return profiles;
    }
}
