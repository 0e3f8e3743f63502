package unnamed;

/**
 * Runs the app's background tasks.
 */
public class BackgroundTaskRunner {
}
