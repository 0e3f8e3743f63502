package unnamed;

/**
 * The portal connection checker that the DI component provides; it holds no behaviour here.
 */
public interface ConnectionChecker {
}
