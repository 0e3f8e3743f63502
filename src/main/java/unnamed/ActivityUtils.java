package unnamed;

import android.app.Activity;
import android.view.View;

/**
 * Applies the display settings to an activity; valid before or after setContentView.
 */
public final class ActivityUtils {
    private ActivityUtils() {
    }

    /**
     * hide_navigation_bar hides the navigation bar; screen_orientation, when it is a number, is
     * the requested orientation (an ActivityInfo.SCREEN_ORIENTATION_* value).
     */
    public static void initActivity(Activity activity) {
        SettingsGetter settings = Injector.component.getSettingsStore().getAppSettings();
        if (Boolean.TRUE.equals(settings.getHideNavigationBar())) {
            activity.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
        String orientation = settings.getScreenOrientation();
        if (orientation != null) {
            try {
                activity.setRequestedOrientation(Integer.parseInt(orientation));
            } catch (NumberFormatException ignored) {
                // not a fixed orientation: leave the activity's own
            }
        }
    }
}
