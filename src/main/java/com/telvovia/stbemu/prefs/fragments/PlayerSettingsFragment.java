/*
 * Shows a small layout with one button that opens the player preferences in AppSettings. The
 * button builds a PreferenceActivity intent that names PlayerSettingsPrefs as the fragment to
 * show, along with its title. It also asks for no header list, so the target screen opens directly
 * on those preferences.
 */
package com.telvovia.stbemu.prefs.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.preference.PreferenceFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.iptvlocal.stbnew.R;
import com.telvovia.stbemu.activities.AppSettings;

import unnamed.Injector;
import unnamed.PlayerSettingsBinding;
import unnamed.PlayerSettingsPrefs;

public class PlayerSettingsFragment extends PreferenceFragment {

    /**
     * Injection happens at construction, before any lifecycle call.
     */
    public PlayerSettingsFragment() {
        Injector.component.injectPlayerSettingsFragment(this);
    }

    public PlayerSettingsBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (PlayerSettingsBinding) DataBindingUtil.inflate(inflater, R.layout.player_settings_layout, container, false );

        binding.openSettingsButton.setOnClickListener(this::openPlayerSettings);

        return binding.getRoot();
    }

    public void openPlayerSettings(View view) {
        Intent intent = new Intent(getActivity(), AppSettings.class);
        // The fragment is named by class name, the title extras take the string resource id, and
        // EXTRA_NO_HEADERS set to true hides the header list.
        intent.putExtra(PreferenceActivity.EXTRA_SHOW_FRAGMENT,
                PlayerSettingsPrefs.class.getName());
        intent.putExtra(PreferenceActivity.EXTRA_SHOW_FRAGMENT_TITLE,
                R.string.mpv_player_settings);
        intent.putExtra(PreferenceActivity.EXTRA_SHOW_FRAGMENT_SHORT_TITLE,
                R.string.mpv_player_settings);
        intent.putExtra(PreferenceActivity.EXTRA_NO_HEADERS, true);
        startActivity(intent);
    }
}
