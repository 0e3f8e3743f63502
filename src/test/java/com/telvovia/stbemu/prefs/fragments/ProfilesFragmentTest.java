/*
 * Checks the profiles screen. Each press of the add button stores a new profile and makes it
 * active. Its id is written to the settings, and the list marks that profile as current.
 */
package com.telvovia.stbemu.prefs.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.preference.PreferenceActivity;
import android.widget.ListView;
import android.widget.TextView;

import com.iptvlocal.stbnew.R;
import com.telvovia.stbemu.activities.AppSettings;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppSettingsEntity;
import unnamed.Injector;
import unnamed.Profile;

@RunWith(RobolectricTestRunner.class)
public class ProfilesFragmentTest {
    @Test
    public void addedProfileIsStoredCurrentAndListed() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppSettings.class)
                .putExtra(PreferenceActivity.EXTRA_SHOW_FRAGMENT, ProfilesFragment.class.getName())
                .putExtra(PreferenceActivity.EXTRA_NO_HEADERS, true);
        AppSettings activity = Robolectric.buildActivity(AppSettings.class, intent).setup().get();

        // Two presses give two profiles; the second is named Profile 2, so the number in the name
        // follows the count.
        activity.findViewById(R.id.btn_add_profile).performClick();
        activity.findViewById(R.id.btn_add_profile).performClick();

        List<Profile> stored = Injector.component.getKeymapRepository().loadAll(Profile.class);
        assertEquals(2, stored.size());
        assertEquals("Profile 2", stored.get(1).name);
        // The newest profile is active, and its id is both in the settings store and in the stored
        // settings row.
        assertTrue(stored.get(1).active);
        assertEquals(stored.get(1).id, Injector.component.getSettingsStore().getAppSettings().getProfileId());
        List<AppSettingsEntity> rows = Injector.component.getKeymapRepository().loadAll(AppSettingsEntity.class);
        assertEquals(stored.get(1).id, rows.get(0).getProfileId());

        // The list has one row per profile. The current profile's row uses the current_profile
        // format, and the other row shows only its name.
        ListView list = activity.findViewById(R.id.stb_profile_list);
        assertEquals(2, list.getAdapter().getCount());
        TextView first = (TextView) list.getAdapter().getView(0, null, list);
        TextView second = (TextView) list.getAdapter().getView(1, null, list);
        assertEquals("Profile 1", first.getText().toString());
        assertEquals(activity.getString(R.string.current_profile, "Profile 2"), second.getText().toString());
    }
}
