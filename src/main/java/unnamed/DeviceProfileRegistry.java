package unnamed;

import java.util.Map;

/**
 * The set-top-box models the app can present itself as.
 */
public interface DeviceProfileRegistry {
    Map<DeviceModelKey, DeviceProfile> getProfiles();
}
