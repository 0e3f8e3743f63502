package unnamed;

/**
 * The connection manager that the DI component provides; it holds no behaviour here.
 */
public interface ConnectionManager {
}
