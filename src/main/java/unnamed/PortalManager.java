package unnamed;

/**
 * Manages the portals the app opens.
 */
public interface PortalManager {
}
