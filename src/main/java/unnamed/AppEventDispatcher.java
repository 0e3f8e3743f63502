package unnamed;

/**
 * The application-event dispatcher that the DI component provides; it holds no behaviour here.
 */
public interface AppEventDispatcher {
}
