package unnamed;

/**
 * Tells whether the network is reachable.
 */
public interface ConnectionManager {
}
