package unnamed;

import android.content.Context;

/**
 * Provides the tracker's id and the settings getter.
 */
public class ProxyModule {
    public String provideString(Context context) {
        return context.getPackageName();
    }

    public SettingsGetter provideSettingsGetter(SettingsStore settingsStore) {
        return settingsStore.getAppSettings();
    }
}
