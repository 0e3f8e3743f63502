/*
 * Shows the player's preferences, inflated from the player_settings_prefs XML resource when the
 * fragment is created.
 */
package unnamed;

import android.os.Bundle;
import android.preference.PreferenceFragment;

import com.iptvlocal.stbnew.R;

/**
 * The player's preferences, shown by AppSettings without headers.
 */
public class PlayerSettingsPrefs extends PreferenceFragment {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must follow super.onCreate, which sets up the preference manager this call adds to.
        addPreferencesFromResource(R.xml.player_settings_prefs);
    }
}
