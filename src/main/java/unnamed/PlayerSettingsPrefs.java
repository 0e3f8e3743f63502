package unnamed;

import android.preference.PreferenceFragment;

/**
 * The player's preferences.
 */
public class PlayerSettingsPrefs extends PreferenceFragment {
}
