package unnamed;

/**
 * A set-top-box model the app can present itself as.
 */
public class DeviceProfile {
    public final String model;

    public DeviceProfile(String model) {
        this.model = model;
    }
}
