package unnamed;

/**
 * The background-task runner that the DI component provides; it holds no behaviour here.
 */
public class BackgroundTaskRunner {
}
