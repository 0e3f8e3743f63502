package com.telvovia.stbemu.prefs.fragments;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.preference.PreferenceActivity;
import android.widget.TextView;

import com.iptvlocal.stbnew.R;
import com.telvovia.stbemu.activities.AppSettings;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AboutFragmentTest {
    @Test
    public void showsCopyrightOfThisYearAndInfo() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppSettings.class)
                .putExtra(PreferenceActivity.EXTRA_SHOW_FRAGMENT, AboutFragment.class.getName())
                .putExtra(PreferenceActivity.EXTRA_NO_HEADERS, true);
        // EXTRA_NO_HEADERS makes the activity show the fragment alone, so its views can be found
        // by id on the activity.
        AppSettings activity = Robolectric.buildActivity(AppSettings.class, intent).setup().get();

        // The year is read when the test runs, and the expected string is built by formatting the
        // resource with it.
        int year = Calendar.getInstance().get(Calendar.YEAR);
        assertEquals(activity.getString(R.string.copyright, year),
                ((TextView) activity.findViewById(R.id.copyright_text)).getText().toString());
        assertEquals(activity.getString(R.string.about_info),
                ((TextView) activity.findViewById(R.id.info_text)).getText().toString());
    }
}
