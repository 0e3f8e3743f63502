package unnamed;

/**
 * The player host that screens and menus use.
 */
public interface MediaPlayerHelper {
}
