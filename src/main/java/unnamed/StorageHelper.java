package unnamed;

/**
 * The storage helper that the DI component provides; it holds no behaviour here.
 */
public interface StorageHelper {
}
