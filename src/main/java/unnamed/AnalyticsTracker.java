package unnamed;

/**
 * Records the app's usage events.
 */
public interface AnalyticsTracker {
}
