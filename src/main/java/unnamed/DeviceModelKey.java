package unnamed;

/**
 * Names a set-top-box model (vendor, family, model, id).
 */
public interface DeviceModelKey {
}
