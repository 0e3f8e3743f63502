package com.telvovia.stbemu;

import android.preference.PreferenceActivity;
import android.widget.ListAdapter;

import com.telvovia.stbemu.activities.AppSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the program as the device would: Robolectric creates the App, then the launcher activity, and
 * this prints what the launcher screen shows. Run with: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        AppSettings launcher = Robolectric.buildActivity(AppSettings.class).setup().get();
        System.out.println("Application: " + RuntimeEnvironment.getApplication().getClass().getName());
        System.out.println("Launcher: " + launcher.getTitle());
        ListAdapter headers = launcher.getListView().getAdapter();
        for (int i = 0; i < headers.getCount(); i++) {
            PreferenceActivity.Header header = (PreferenceActivity.Header) headers.getItem(i);
            System.out.println("  " + header.getTitle(launcher.getResources()));
        }
    }
}
