package unnamed;

import android.content.Context;

/**
 * The start-up helper that the DI component provides; it holds no behaviour here.
 */
public class StartupHelper {
    public final Context context;

    public final SettingsGetter settings;

    public StartupHelper(Context context, SettingsGetter settings) {
        this.context = context;
        this.settings = settings;
    }
}
