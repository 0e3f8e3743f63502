/*
 * Stand-in for the crash-report client (Crashlytics): logs the exceptions it is given.
 */
package unnamed;

public final class nr1 {
    private static final nr1 INSTANCE = new nr1();

    public static nr1 a() {
        return INSTANCE;
    }

    /** Logs a caught exception. */
    public void b(Throwable error) {
        Logger.root.error(error);
    }
}
