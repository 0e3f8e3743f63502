package unnamed;

import java.util.Calendar;

import io.reactivex.Single;

/**
 * Checks for app updates.
 */
public interface UpdateManager {
    Calendar getNextCheckTime();

    Single<UpdateResult> checkForUpdates();
}
