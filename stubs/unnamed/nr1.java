/*
 * Stand-in for the crash-report client (Crashlytics): keeps the recorded exceptions and logs them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class nr1 {
    private static final nr1 INSTANCE = new nr1();

    public final List<Throwable> recorded = new ArrayList<>();

    public static nr1 a() {
        return INSTANCE;
    }

    /** Records a caught exception. */
    public synchronized void b(Throwable error) {
        recorded.add(error);
        Logger.root.error(error);
    }
}
