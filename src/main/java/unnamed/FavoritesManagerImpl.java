package unnamed;

/**
 * The favourites manager that the DI component provides; it holds no behaviour here.
 */
public class FavoritesManagerImpl implements FavoritesManager {
}
