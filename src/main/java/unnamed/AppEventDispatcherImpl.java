package unnamed;

/**
 * Hands application events to their listeners.
 */
public class AppEventDispatcherImpl implements AppEventDispatcher {
}
