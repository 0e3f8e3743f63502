/*
 * Shows update settings kept in a separate "update_settings" preference file. It provides
 * summaries for the last and next check, the install days and the install time, plus a button that
 * checks for updates. Several schedule and root entries get their summaries or listeners first and
 * are then removed from the screen. The check runs on an I/O scheduler and delivers its result on
 * the main thread, where the handlers rewrite the button summary and the last-check summary.
 */
package com.telvovia.stbemu.prefs.fragments;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.text.TextUtils;
import android.text.format.DateFormat;

import com.iptvlocal.stbnew.R;
import com.telvovia.stbemu.activities.UpdatesInfoActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import unnamed.Injector;
import unnamed.SettingsStore;
import unnamed.ShellUtils;
import unnamed.ToastUtils;
import unnamed.UpdateManager;
import unnamed.UpdateResult;
import unnamed.Logger;
import unnamed.Optional;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class UpdateSettingsFragment extends PreferenceFragment
        implements SharedPreferences.OnSharedPreferenceChangeListener
{

    public UpdateManager updateManager;

    public SettingsStore settingsStore;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection comes first so updateManager and settingsStore are set for the summary code
        // below.
        Injector.component.injectUpdateSettingsFragment(this);
        super.onCreate(savedInstanceState);

        // Must precede addPreferencesFromResource so the inflated entries read and write the
        // "update_settings" file rather than the default one.
        getPreferenceManager().setSharedPreferencesName("update_settings");

        addPreferencesFromResource(R.xml.update_settings_fragment);

        Preference pref = findPreference("last_check_timestamp");
        // Tapping the last-check entry opens UpdatesInfoActivity; returning true marks the click
        // as handled.
        pref.setOnPreferenceClickListener(preference -> {
            startActivity(new Intent(getActivity(), UpdatesInfoActivity.class));
            return true;
        });
        // Runs while use_root is still on the screen, which is how its change listener gets
        // attached before the removal below.
        updateLastCheckSummary();
        updateDaysSummary();

        Preference time0 = findPreference("time_to_install");
        time0.setSummary(settingsStore.getUpdateSettings().time_to_install);

        // Root and update schedule preferences are not shown
        Preference pref0 = findPreference("use_root");
        // Removal comes after the summaries are set; afterwards findPreference returns null for
        // these keys.
        getPreferenceScreen().removePreference(pref0);

        pref0 = findPreference("auto_update_enabled");
        getPreferenceScreen().removePreference(pref0);
        pref0 = findPreference("days_to_install");
        getPreferenceScreen().removePreference(pref0);
        pref0 = findPreference("time_to_install");
        getPreferenceScreen().removePreference(pref0);

        Preference checkUpdatesPref = findPreference("btn_check_updates");
        // The button preference is passed along so the result handlers can update its summary.
        checkUpdatesPref.setOnPreferenceClickListener(preference -> onCheckUpdatesClicked(checkUpdatesPref, preference));
    }

    @Override
    public void onPause() {
        getPreferenceManager().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        getPreferenceManager().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        switch (key){
            case "auto_update_enabled": {
                updateLastCheckSummary();
                break;
            }
            case "days_to_install": {
                updateDaysSummary();
                updateLastCheckSummary();
                break;
            }
            case "time_to_install":
                findPreference("time_to_install").setSummary(this.settingsStore.getUpdateSettings().time_to_install);
                updateLastCheckSummary();
                break;
        }
    }

    /**
     * Stored days are a colon-separated list of values from the days_of_week_values array, and
     * each matching value adds the label at the same index. Labels follow the resource order, not
     * the stored order, and a repeated value adds its label once. For example, with values [a, b,
     * c] and the stored text "c:a", the summary is the labels of a and c joined by ", ". If
     * nothing matches, the summary is empty.
     */
    public final void updateDaysSummary() {
        Preference pref1 = findPreference("days_to_install");
        List<String> days = new ArrayList<>();
        String[] selDays = this.settingsStore.getUpdateSettings().days_to_install.split(":");
        String[] vals = getResources().getStringArray(R.array.days_of_week_values);
        String[] labels = getResources().getStringArray(R.array.days_of_week_entries);
        for (int i = 0; i < labels.length; i++) {
            for (String selDay : selDays) {
                if (selDay.equals(vals[i])) {
                    days.add(labels[i]);
                    break;
                }
            }
        }
        pref1.setSummary(TextUtils.join(", ", days));
    }

    public final void updateLastCheckSummary() {
        // Read before the enabled check, but formatted only when automatic updates are on.
        Calendar nextCheckTimestamp = this.updateManager.getNextCheckTime();

        final Preference pref = findPreference("last_check_timestamp");
        // The stored timestamp is in milliseconds and is rendered using the configuration locale.
        final Calendar lastCheck = Calendar.getInstance(getResources().getConfiguration().locale);
        lastCheck.setTimeInMillis(this.settingsStore.getUpdateSettings().last_check_timestamp);

        String lastCheckTime = DateFormat.format("dd-MM-yyyy HH:mm:ss z", lastCheck).toString();
        // With automatic updates off, a fixed text replaces the next check time.
        String nextCheckTime = this.settingsStore.getUpdateSettings().auto_update_enabled
                               ? DateFormat
                                    .format("dd-MM-yyyy HH:mm:ss z",
                                              nextCheckTimestamp).toString()
                               : getString(R.string.app_update_on_next_start_text);

        pref.setSummary(String.format(getString(R.string.last_update_check_time_summary),
                                      lastCheckTime, nextCheckTime));
        String rootCheckKey = "use_root";
        Preference pref0 = findPreference(rootCheckKey);
        // Null once use_root has been removed from the screen, so only calls made before that
        // removal attach the listener.
        if (pref0 != null) {
            pref0.setOnPreferenceChangeListener(this::onUseRootChanged);
        }
    }

    /**
     * Turning the option off is always accepted. Turning it on is accepted only if root is
     * detected: a build tagged test-keys, an existing Superuser.apk in the system app folder, or
     * the first "which su" command that ShellUtils.execute reports as successful. A toast shows
     * the result, and returning false keeps the stored value unchanged.
     */
    public boolean onUseRootChanged(Preference preference, Object newValue) {
        if (!(Boolean) newValue)
            return true;
        boolean available = false;
        String buildTags = Build.TAGS;
        if (buildTags != null && buildTags.contains("test-keys")) {
            available = true;
        } else {
            try {
                // A failure while checking the file is logged and treated as not found.
                File file = new File("/system/app/Superuser.apk");
                if (file.exists()) {
                    available = true;
                }
            }
            catch (Exception e) {
                Logger.root.error(e);
            }
            if (!available) {
                String[] possibleLocations = {"/system/xbin/which su",
                                              "/system/bin/which su",
                                              "which su"};
                for (String location : possibleLocations) {
                    if (ShellUtils.execute(location)) {
                        available = true;
                        break;
                    }
                }
            }
        }
        if (available)
            ToastUtils.show(getActivity(),getString(R.string.root_available_message));
        else
            ToastUtils.show(getActivity(),getString(R.string.root_no_available_message));

        return available;
    }

    /**
     * Shows a placeholder summary until the result arrives, and returns true so the click counts
     * as handled.
     */
    public boolean onCheckUpdatesClicked(Preference pref, Preference clicked) {
        pref.setSummary("...");
        this.updateManager.checkForUpdates().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> onUpdateCheckSuccess(pref, result),
                        error -> onUpdateCheckError(pref, error));
        return true;
    }

    /**
     * getString throws IllegalStateException once the fragment is detached from its activity,
     * which can happen before the background check completes. That case is only logged.
     */
    public void onUpdateCheckError(Preference pref, Throwable error) throws Exception {
        try {
            String errorMessage = getString(R.string.msg_error);
            pref.setSummary(errorMessage);
            updateLastCheckSummary();
        } catch (IllegalStateException ex){
            String errorMessage = "Cannot show connection error. Fragment is not attached to activity";
            Logger.root.log(errorMessage);
        }
    }

    public void onUpdateCheckSuccess(Preference pref, UpdateResult updates) throws Exception {
        try {
            String defaultSummary = getString(R.string.app_update_new_updates_available_summary);
            // Number of available updates, 0 when there is no list
            Optional updateList = Optional.ofNullable(updates.availableUpdates);
            String readyMessage = String.format(defaultSummary,
                    (!updateList.isPresent() ? Optional.EMPTY : Optional.ofNullable(Integer.valueOf(((List) updateList.value).size()))).orElse(0));

            pref.setSummary(readyMessage);
            updateLastCheckSummary();
        } catch (IllegalStateException ex){
            Logger.root.error(ex);
        }
    }

}
