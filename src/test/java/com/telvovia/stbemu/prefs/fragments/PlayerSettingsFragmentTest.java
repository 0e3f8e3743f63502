/*
 * Checks that the button on the player settings screen starts the settings activity again. The new
 * intent must carry the player preferences fragment, its title and no headers. Opening that intent
 * must then really show those preferences.
 */
package com.telvovia.stbemu.prefs.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceActivity;
import android.preference.PreferenceFragment;

import com.iptvlocal.stbnew.R;
import com.telvovia.stbemu.activities.AppSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.PlayerSettingsPrefs;

@RunWith(RobolectricTestRunner.class)
public class PlayerSettingsFragmentTest {
    /**
     * Builds the settings activity for the given intent and runs it fully through setup.
     */
    private static AppSettings open(Intent intent) {
        return Robolectric.buildActivity(AppSettings.class, intent).setup().get();
    }

    @Test
    public void buttonOpensPlayerPrefsWithoutHeaders() {
        AppSettings settings = open(new Intent(RuntimeEnvironment.getApplication(), AppSettings.class)
                .putExtra(PreferenceActivity.EXTRA_SHOW_FRAGMENT, PlayerSettingsFragment.class.getName())
                .putExtra(PreferenceActivity.EXTRA_NO_HEADERS, true));

        // The button is found by id among the activity's views, since the fragment is shown
        // without headers.
        settings.findViewById(R.id.open_settings_button).performClick();

        Intent started = shadowOf(settings).getNextStartedActivity();
        assertEquals(AppSettings.class.getName(), started.getComponent().getClassName());
        // Title and short title are passed as resource ids and read with getIntExtra; the default
        // 0 would mean the extra is missing.
        assertEquals(PlayerSettingsPrefs.class.getName(), started.getStringExtra(PreferenceActivity.EXTRA_SHOW_FRAGMENT));
        assertEquals(R.string.mpv_player_settings, started.getIntExtra(PreferenceActivity.EXTRA_SHOW_FRAGMENT_TITLE, 0));
        assertEquals(R.string.mpv_player_settings, started.getIntExtra(PreferenceActivity.EXTRA_SHOW_FRAGMENT_SHORT_TITLE, 0));
        assertTrue(started.getBooleanExtra(PreferenceActivity.EXTRA_NO_HEADERS, false));

        // The started intent is fed into a new activity to prove that it resolves to the player
        // preferences fragment.
        AppSettings prefs = open(started);
        PreferenceFragment shown = (PreferenceFragment) prefs.getFragmentManager().getFragments().get(0);
        assertTrue(shown instanceof PlayerSettingsPrefs);
        // Two keys from the player preferences must be present: aspect ratio and proxy.
        assertNotNull(shown.findPreference("video_aspect_ratio"));
        assertNotNull(shown.findPreference("proxy"));
    }
}
