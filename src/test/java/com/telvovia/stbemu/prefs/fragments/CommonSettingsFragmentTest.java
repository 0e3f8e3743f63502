/*
 * Opens the common settings fragment alone and checks how its preferences react to changes. The
 * keyboard options are enabled by keyboard type, and each change is written to the single settings
 * row. The remote control service is stopped, started and restarted with toasts, and the chosen
 * language becomes the default locale.
 */
package com.telvovia.stbemu.prefs.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.preference.CheckBoxPreference;
import android.preference.EditTextPreference;
import android.preference.ListPreference;
import android.preference.PreferenceActivity;

import com.iptvlocal.stbnew.R;
import com.telvovia.stbemu.activities.AppSettings;

import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppSettingsEntity;
import unnamed.Injector;
import unnamed.PlayerController;

@RunWith(RobolectricTestRunner.class)
public class CommonSettingsFragmentTest {
    /**
     * The default locale is saved before any test, so restoreLocale can undo the language test's
     * change for the tests that follow.
     */
    private final Locale locale = Locale.getDefault();
    private AppSettings activity;
    private CommonSettingsFragment fragment;

    @Before
    public void open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppSettings.class)
                .putExtra(PreferenceActivity.EXTRA_SHOW_FRAGMENT, CommonSettingsFragment.class.getName())
                .putExtra(PreferenceActivity.EXTRA_NO_HEADERS, true);
        activity = Robolectric.buildActivity(AppSettings.class, intent).setup().get();
        // The only fragment present is the one named in the intent.
        fragment = (CommonSettingsFragment) activity.getFragmentManager().getFragments().get(0);
    }

    @After
    public void restoreLocale() {
        Locale.setDefault(locale);
    }

    @Test
    public void keyboardOptionsFollowKeyboardType() {
        ListPreference type = (ListPreference) fragment.findPreference("keyboard_type");
        // With the starting keyboard type, the language option is disabled.
        assertFalse(fragment.findPreference("keyboard_languages").isEnabled());

        // Type 1 enables both keyboard options, and type 0 disables them again.
        type.setValue("1");
        assertTrue(fragment.findPreference("keyboard_languages").isEnabled());
        assertTrue(fragment.findPreference("keyboard_show_focus").isEnabled());

        type.setValue("0");
        assertFalse(fragment.findPreference("keyboard_languages").isEnabled());
        assertFalse(fragment.findPreference("keyboard_show_focus").isEnabled());
    }

    @Test
    public void everyChangeIsStoredAsTheSettingsRow() {
        ((ListPreference) fragment.findPreference("keyboard_type")).setValue("1");

        // The change is stored as exactly one settings row holding the keyboard type as an
        // Integer.
        List<AppSettingsEntity> rows = Injector.component.getKeymapRepository().loadAll(AppSettingsEntity.class);
        assertEquals(1, rows.size());
        assertEquals(Integer.valueOf(1), rows.get(0).getKeyboardType());
    }

    @Test
    public void remoteControlSettingsStopStartAndRestartTheService() {
        // The fragment's preferences holder is the player controller, and its fields expose the
        // service state and device name.
        PlayerController controller = (PlayerController) fragment.preferencesHolder;
        CheckBoxPreference enabled = (CheckBoxPreference) fragment.findPreference("rc_enabled");

        // Unchecking stops the service and shows a toast; checking it again starts the service.
        enabled.setChecked(false);
        assertEquals(activity.getString(R.string.stopping_remote_control_service), ShadowToast.getTextOfLatestToast());
        assertFalse(controller.rcServiceRunning);

        enabled.setChecked(true);
        assertEquals(activity.getString(R.string.starting_remote_control_service), ShadowToast.getTextOfLatestToast());
        assertTrue(controller.rcServiceRunning);

        ((EditTextPreference) fragment.findPreference("rc_device_name")).setText("living room");
        // Changing the device name while enabled restarts the service and hands it the new name.
        assertEquals(activity.getString(R.string.restarting_remote_control_service), ShadowToast.getTextOfLatestToast());
        assertTrue(controller.rcServiceRunning);
        assertEquals("living room", controller.rcDeviceName);
    }

    @Test
    public void appLanguageBecomesTheLocale() {
        ((ListPreference) fragment.findPreference("app_language")).setValue("de");

        // Both the JVM default locale and the application's resource configuration must switch to
        // German.
        assertEquals("de", Locale.getDefault().getLanguage());
        assertEquals("de", activity.getApplication().getResources().getConfiguration().getLocales().get(0).getLanguage());
    }
}
