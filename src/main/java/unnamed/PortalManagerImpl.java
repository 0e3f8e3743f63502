package unnamed;

/**
 * Manages the portals the emulator opens.
 */
public class PortalManagerImpl implements PortalManager {
}
