package unnamed;

import android.content.Context;

/**
 * Starts the app's work after boot.
 */
public class StartupHelper {
    public final Context context;

    public final SettingsGetter settings;

    public StartupHelper(Context context, SettingsGetter settings) {
        this.context = context;
        this.settings = settings;
    }
}
