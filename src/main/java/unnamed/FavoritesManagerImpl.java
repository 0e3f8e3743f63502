package unnamed;

/**
 * Keeps the user's favourite channels.
 */
public class FavoritesManagerImpl implements FavoritesManager {
}
