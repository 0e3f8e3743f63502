/*
 * Lists the profiles with a ProfileListAdapter and an add button. Adding creates an active
 * profile, stores it, reloads the list and opens the new profile through AppSettings. The fragment
 * must be hosted by AppSettings, whose profileManager and dao it uses. While resumed, any shared
 * preference change triggers the common settings-changed handler.
 */
package com.telvovia.stbemu.prefs.fragments;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import com.iptvlocal.stbnew.R;
import com.telvovia.stbemu.activities.AppSettings;

import unnamed.Injector;
import unnamed.Profile;
import unnamed.ProfileListAdapter;
import unnamed.ToastUtils;
import unnamed.Logger;

public class ProfilesFragment extends PreferenceFragment
        implements SharedPreferences.OnSharedPreferenceChangeListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Injector.component.injectProfilesFragment(this);

        Bundle arguments = getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.profiles_list_layout, container, false);

        Button button =(Button) view.findViewById(R.id.btn_add_profile);
        button.setOnClickListener( v -> addProfile() );

        ProfileListAdapter adapter = new ProfileListAdapter(getActivity(), R.layout.stb_list_item);
        ListView listView = (ListView) view.findViewById(R.id.stb_profile_list);
        listView.setAdapter(adapter);
        // Lets focus enter list rows, so controls inside each row can be reached by key
        // navigation.
        listView.setItemsCanFocus(true);
        return view;
    }

    @Override
    public void onPause() {
        // Unregistered before the superclass pause, mirroring registration after the superclass
        // resume, so no callback arrives while paused.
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
        ToastUtils.onSettingsChanged(getActivity());
    }
    
    /**
     * A detached fragment has no activity, so a NullPointerException is raised before the try and
     * is not caught here. A host other than AppSettings fails the cast the same way. Failures
     * inside the try are only logged.
     */
    public final void addProfile() {
        AppSettings appSettings = (AppSettings) getActivity();
        if (appSettings == null) {
            throw new NullPointerException();
        }
        try {
            Profile p = appSettings.profileManager.createProfile(null);
            // Activated before the insert so the stored row already carries the flag.
            p.setActive(true);
            appSettings.dao.insert(p);

            // The list is looked up through the activity rather than this fragment's view, and its
            // adapter is reloaded so the new row appears.
            ListView listView = (ListView) appSettings.findViewById(R.id.stb_profile_list);
            ProfileListAdapter adapter = (ProfileListAdapter) listView.getAdapter();
            adapter.reload();
            // Opened last, after the profile has been inserted, so the id passed is read from the
            // stored profile.
            AppSettings.openProfile(appSettings, p.getId());
        } catch (Exception e) { Logger.root.error(e); }
    }
}
