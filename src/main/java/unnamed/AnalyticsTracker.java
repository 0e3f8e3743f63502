package unnamed;

/**
 * The usage tracker that the DI component provides; it holds no behaviour here.
 */
public interface AnalyticsTracker {
}
