package unnamed;

/**
 * The portal manager that the DI component provides; it holds no behaviour here.
 */
public class PortalManagerImpl implements PortalManager {
}
