package unnamed;

/**
 * Keeps the user's favourite channels.
 */
public interface FavoritesManager {
}
