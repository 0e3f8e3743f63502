package unnamed;

import java.util.Calendar;

import io.reactivex.Single;

/**
 * Schedules and runs the app's update checks.
 */
public interface UpdateManager {
    /** The next chosen day at the chosen time after now; null when no day is chosen. */
    Calendar getNextCheckTime();

    Single<UpdateResult> checkForUpdates();
}
