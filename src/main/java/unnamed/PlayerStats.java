package unnamed;

/**
 * The player statistics that the DI component provides; it holds no behaviour here.
 */
public class PlayerStats {
}
