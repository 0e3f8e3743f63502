/*
 * Checks the settings launcher activity under Robolectric. It verifies the headers the activity
 * lists and that the Keymap header opens its own activity. It also checks which fragments the
 * activity agrees to show when an intent names one.
 */
package com.telvovia.stbemu.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceActivity;
import android.widget.ListAdapter;

import com.telvovia.stbemu.keymap.KeymapActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.PlayerSettingsPrefs;

@RunWith(RobolectricTestRunner.class)
public class AppSettingsTest {
    /**
     * Builds the launch intent for the app's own package, so the activity starts as it would from
     * the device launcher; the second test adds extras to it.
     */
    private static Intent launcher() {
        return RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
    }

    @Test
    public void launcherListsTheHeadersAndKeymapOpensItsActivity() {
        AppSettings activity = Robolectric.buildActivity(AppSettings.class, launcher()).setup().get();
        ListAdapter headers = activity.getListAdapter();
        // Order matters: each title is compared with the header at the same position, which puts
        // Keymap at index 3.
        String[] titles = {"Common settings", "Player settings", "Profiles", "Keymap", "Updates", "About"};
        assertEquals(titles.length, headers.getCount());
        for (int i = 0; i < titles.length; i++) {
            PreferenceActivity.Header header = (PreferenceActivity.Header) headers.getItem(i);
            assertEquals(titles[i], header.getTitle(activity.getResources()));
        }
        // Clicking the Keymap header must start KeymapActivity rather than show a fragment; the
        // started intent is read back from the shadow.
        activity.onHeaderClick((PreferenceActivity.Header) headers.getItem(3), 3);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(KeymapActivity.class.getName(), started.getComponent().getClassName());
        // The activity's injected config must be the same store that the DI component hands out.
        assertEquals(activity.config, unnamed.Injector.component.getSettingsStore());
    }

    @Test
    public void onlyTheSettingsFragmentsMayBeShown() {
        // EXTRA_NO_HEADERS together with a settings fragment name opens that fragment alone, so
        // the activity must report no headers.
        Intent prefs = launcher().putExtra(PreferenceActivity.EXTRA_SHOW_FRAGMENT, PlayerSettingsPrefs.class.getName())
                .putExtra(PreferenceActivity.EXTRA_NO_HEADERS, true);
        AppSettings activity = Robolectric.buildActivity(AppSettings.class, prefs).setup().get();
        assertFalse(activity.hasHeaders());

        // Naming a fragment that is not among the settings fragments must make setup throw
        // IllegalArgumentException.
        Intent other = launcher().putExtra(PreferenceActivity.EXTRA_SHOW_FRAGMENT, "unnamed.KeymapListFragment");
        assertThrows(IllegalArgumentException.class, () -> Robolectric.buildActivity(AppSettings.class, other).setup());
    }
}
