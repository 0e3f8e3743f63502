package unnamed;

import io.reactivex.plugins.RxJavaPlugins;

/**
 * Global Rx hooks: errors that no subscriber can take any more (a disposed player's late error) are
 * logged instead of crashing the app.
 */
public final class Hooks {
    private static boolean registered;

    private Hooks() {
    }

    public static synchronized void register(Object owner) {
        if (!registered) {
            registered = true;
            RxJavaPlugins.setErrorHandler(error -> Logger.root.error(error));
        }
    }
}
