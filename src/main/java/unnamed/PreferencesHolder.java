package unnamed;

import android.content.Context;

/**
 * Applies changed preferences to the running services.
 */
public interface PreferencesHolder {
    void updateRemoteControlService(Context context);
}
