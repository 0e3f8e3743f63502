package unnamed;

/**
 * Hands application events to their listeners.
 */
public interface AppEventDispatcher {
}
