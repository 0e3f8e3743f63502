/*
 * Shows the general settings from an XML resource and reacts to their changes. Remote control
 * service keys start, stop or restart the service through PreferencesHolder, the language key
 * reapplies the language, and the keyboard type enables or disables the dependent entries. Changes
 * are handled only while the fragment is resumed, because the listener is registered in onResume
 * and removed in onPause.
 */
package com.telvovia.stbemu.prefs.fragments;

import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;

import com.iptvlocal.stbnew.R;

import unnamed.Injector;
import unnamed.KeymapRepository;
import unnamed.PreferencesHolder;
import unnamed.SettingsStore;
import unnamed.ToastUtils;

public class CommonSettingsFragment extends PreferenceFragment
        implements SharedPreferences.OnSharedPreferenceChangeListener {

    public KeymapRepository keyboardSettings;

    public PreferencesHolder preferencesHolder;

    public SettingsStore settingsStore;

    /**
     * Injection in the constructor makes the three fields available before onCreate.
     */
    public CommonSettingsFragment() {
        Injector.component.injectCommonSettingsFragment(this);
    }

    /**
     * Keyboard type 0 disables the language and focus options; any other value enables both. Both
     * preferences must exist in the loaded XML.
     */
    public final void updateKeyboardPreferences() {
        int keyboardType =
                settingsStore.getAppSettings().getKeyboardType();

        Preference languagesPref = findPreference("keyboard_languages");
        Preference showFocusPref = findPreference("keyboard_show_focus");

        if(keyboardType == 0) {
            languagesPref.setEnabled(false);
            showFocusPref.setEnabled(false);
        }
        else {
            languagesPref.setEnabled(true);
            showFocusPref.setEnabled(true);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        addPreferencesFromResource(R.xml.common_settings_fragment);


        keyboardSettings.refresh();

        // Picture-in-picture needs API 24, so below that level the option is disabled. The
        // background pause option drops its declared dependency so that no other preference
        // enables or disables it.
        if (Build.VERSION.SDK_INT < 24) {
            Preference pCat = findPreference("pip_mode_on_pause");
            pCat.setEnabled(false);

            pCat = findPreference("pause_media_in_background");
            pCat.setDependency(null);
        }

        // Sets the initial enabled state; later changes arrive through the keyboard_type case
        // below.
        updateKeyboardPreferences();
    }

    @Override
    public void onPause() {
        super.onPause();
        getPreferenceScreen().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        getPreferenceScreen().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        switch (key) {
            case "rc_enabled":
                // A missing value counts as enabled. The toast reflects the new state, and the
                // service update follows either way.
                if (sharedPreferences.getBoolean(key, true)) {
                    ToastUtils.show(getActivity(),
                            getString(R.string.starting_remote_control_service));
                } else {
                    ToastUtils.show(getActivity(),
                            getString(R.string.stopping_remote_control_service));
                }

                preferencesHolder.updateRemoteControlService(getActivity());

                break;
            // Password and device name changes share one restart path.
            case "rc_password":
            case "rc_device_name":
                ToastUtils.show(getActivity(),
                        getString(R.string.restarting_remote_control_service));

                preferencesHolder.updateRemoteControlService(getActivity());
                break;
            case "app_language":
                ToastUtils.applyLanguage();
                break;
            case "keyboard_type":
                updateKeyboardPreferences();
                break;
        }

        // Runs after every change, including keys not listed above.
        ToastUtils.onSettingsChanged(getActivity());
    }
}
