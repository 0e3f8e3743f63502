/*
 * Works out when to check for updates and performs the check. getNextCheckTime parses the chosen
 * weekdays and time from the update_settings preferences, then steps forward one day at a time
 * until it reaches a chosen weekday after now. checkForUpdates asks BackendApi for releases newer
 * than the installed version code and stores the check time. The check runs only when the returned
 * Single is subscribed.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import com.iptvlocal.stbnew.R;

import java.util.Calendar;
import java.util.HashSet;
import java.util.Set;

import io.reactivex.Single;

/**
 * Checks the update server (the update_server_url setting) for releases newer than the app.
 */
public class UpdateChecker implements UpdateManager {
    public final BackendApi backendApi;
    public final KeymapRepository repository;
    public final SettingsGetter settings;
    public final SettingsStore settingsStore;

    public UpdateChecker(BackendApi backendApi, KeymapRepository repository, SettingsGetter settings, SettingsStore settingsStore) {
        this.backendApi = backendApi;
        this.repository = repository;
        this.settings = settings;
        this.settingsStore = settingsStore;
    }

    @Override
    public Calendar getNextCheckTime() {
        UpdateSettings update = settingsStore.getUpdateSettings();
        Set<String> days = new HashSet<>();
        // days_to_install is a colon-separated list of Calendar.DAY_OF_WEEK numbers, where 1 is
        // Sunday, so "2:4" means Monday and Wednesday. Empty pieces are skipped.
        for (String day : update.days_to_install.split(":")) {
            if (!day.isEmpty()) {
                days.add(day);
            }
        }
        int hour = 0;
        int minute = 0;
        // Only H:MM or HH:MM is parsed; any other value, or none, means 00:00.
        if (update.time_to_install != null && update.time_to_install.matches("\\d{1,2}:\\d{2}")) {
            String[] parts = update.time_to_install.split(":");
            hour = Integer.parseInt(parts[0]);
            minute = Integer.parseInt(parts[1]);
        }
        Calendar now = Calendar.getInstance();
        Calendar next = (Calendar) now.clone();
        next.set(Calendar.HOUR_OF_DAY, hour);
        next.set(Calendar.MINUTE, minute);
        next.set(Calendar.SECOND, 0);
        next.set(Calendar.MILLISECOND, 0);
        // Eight tries cover today plus a full week, so a slot already passed today is found again
        // next week. For example, on Monday at 10:00 with time 08:00 and only Monday chosen, tries
        // 0 to 6 fail and try 7 returns the following Monday at 08:00.
        for (int i = 0; i <= 7; i++) {
            if (next.after(now) && days.contains(String.valueOf(next.get(Calendar.DAY_OF_WEEK)))) {
                return next;
            }
            next.add(Calendar.DAY_OF_MONTH, 1);
        }
        // Reached when no chosen weekday matches, for example when the days list is empty.
        return null;
    }

    @Override
    public Single<UpdateResult> checkForUpdates() {
        return Single.fromCallable(() -> {
            Context app = Injector.component.getApp();
            String serverUrl = settingsStore.getUpdateSettings().server_url;
            // With no stored server URL, the app's bundled update_server_url resource is used.
            if (serverUrl == null) {
                serverUrl = app.getString(R.string.update_server_url);
            }
            UpdateResult result = backendApi.getUpdates(serverUrl, versionCode(app));
            // The timestamp is written only after getUpdates returns. If getUpdates throws, this
            // is skipped and the error reaches the subscriber.
            app.getSharedPreferences("update_settings", Context.MODE_PRIVATE).edit()
                    .putLong("last_check_timestamp", System.currentTimeMillis()).apply();
            return result;
        });
    }

    @SuppressWarnings("deprecation")
    static int versionCode(Context context) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
    }
}
