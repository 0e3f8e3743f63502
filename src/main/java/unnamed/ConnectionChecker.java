package unnamed;

/**
 * Checks the connection to the portal.
 */
public interface ConnectionChecker {
}
