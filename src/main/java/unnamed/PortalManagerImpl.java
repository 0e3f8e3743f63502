package unnamed;

/**
 * Manages the portals the app opens.
 */
public class PortalManagerImpl implements PortalManager {
}
