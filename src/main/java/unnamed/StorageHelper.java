package unnamed;

/**
 * Finds the storage places of the device.
 */
public interface StorageHelper {
}
