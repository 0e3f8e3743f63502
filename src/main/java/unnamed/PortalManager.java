package unnamed;

/**
 * Manages the portals the emulator opens.
 */
public interface PortalManager {
}
