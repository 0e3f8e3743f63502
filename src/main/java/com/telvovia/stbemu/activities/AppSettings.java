/*
 * Settings activity whose headers come from an XML resource. It fills its fields from the shared
 * component before the activity base runs, and it opens only fragment classes named in a fixed
 * list. openProfile is static and works from any activity.
 */
package com.telvovia.stbemu.activities;

import android.app.Activity;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;

import com.iptvlocal.stbnew.R;

import java.util.Arrays;
import java.util.List;

import unnamed.Injector;
import unnamed.KeymapRepository;
import unnamed.ProfileDao;
import unnamed.SettingsStore;
import unnamed.ToastUtils;

/**
 * The settings screen: a header per settings page (common, player, profiles, keymap, updates,
 * about).
 */
public class AppSettings extends PreferenceActivity {
    /**
     * Allowed list for isValidFragment; a header that names any other class is refused.
     */
    private static final List<String> FRAGMENTS = Arrays.asList(
            "com.telvovia.stbemu.prefs.fragments.CommonSettingsFragment",
            "com.telvovia.stbemu.prefs.fragments.PlayerSettingsFragment",
            "com.telvovia.stbemu.prefs.fragments.ProfilesFragment",
            "com.telvovia.stbemu.prefs.fragments.UpdateSettingsFragment",
            "com.telvovia.stbemu.prefs.fragments.AboutFragment",
            "unnamed.PlayerSettingsPrefs");

    public SettingsStore config;

    public KeymapRepository dao;

    public ProfileDao profileManager;

    /** Makes the profile the current one and stores the settings. */
    public static void openProfile(Activity activity, Long id) {
        // id is unboxed for putLong, so it must not be null; apply writes the preference
        // asynchronously.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putLong("profile_id", id).apply();
        ToastUtils.onSettingsChanged(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Fields are filled before super.onCreate, which builds the headers and may create
        // fragments.
        Injector.component.injectAppSettings(this);
        dao = Injector.component.getKeymapRepository();
        profileManager = new ProfileDao();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onBuildHeaders(List<Header> target) {
        loadHeadersFromResource(R.xml.settings_headers, target);
    }

    @Override
    protected boolean isValidFragment(String fragmentName) {
        // Exact string match against FRAGMENTS; any name not in the list returns false.
        return FRAGMENTS.contains(fragmentName);
    }
}
