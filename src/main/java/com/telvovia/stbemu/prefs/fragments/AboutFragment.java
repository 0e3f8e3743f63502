package com.telvovia.stbemu.prefs.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.preference.PreferenceFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.iptvlocal.stbnew.R;

import java.util.Calendar;

import unnamed.AboutBinding;

/**
 * The about page is built from a data-binding layout instead of preference XML.
 */
public class AboutFragment extends PreferenceFragment {

    public AboutBinding binding;

    @SuppressLint("SetTextI18n")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = AboutBinding.inflate(inflater,container,false);

        binding.copyrightText.setText(
                getString(R.string.copyright, Calendar.getInstance().get(Calendar.YEAR)));

        String text = binding.infoText.getText().toString();

        binding.infoText.setText(text);

        return binding.getRoot();
    }
}
