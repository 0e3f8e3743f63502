package unnamed;

/**
 * Maps remote-control keys to actions.
 */
public interface KeyEventHandler extends LifecycleCallback {
}
