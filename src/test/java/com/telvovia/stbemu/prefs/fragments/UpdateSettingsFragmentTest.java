/*
 * Tests the update settings fragment against a local update server. Before each test a server
 * starts offering the installed version and two newer ones, and the update settings are pointed at
 * it. Each test then drives the fragment's preferences: the check button, the last check summary
 * with its schedule, the days summary, and the entry that opens the list of updates. Checks and
 * lists are filled in the background, so the tests poll while idling the main looper.
 */
package com.telvovia.stbemu.prefs.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.widget.ListView;

import com.iptvlocal.stbnew.R;
import com.telvovia.stbemu.activities.AppSettings;
import com.telvovia.stbemu.activities.UpdatesInfoActivity;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.Injector;
import updateserver.UpdateServer;

@RunWith(RobolectricTestRunner.class)
public class UpdateSettingsFragmentTest {
    private Context app;
    private UpdateServer server;
    private AppSettings activity;
    private UpdateSettingsFragment fragment;

    @Before
    public void startServer() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Releases are built around the installed versionCode, so exactly two are newer whatever
        // version the build has.
        int version = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionCode;
        server = new UpdateServer(Arrays.asList(
                new UpdateServer.Release(version, "current", ""),
                new UpdateServer.Release(version + 1, "next", "fixes"),
                new UpdateServer.Release(version + 2, "after", "features")));
        // start returns the chosen port, which goes into the server URL; the days_to_install value
        // set here is the one the days summary test reads.
        int port = server.start();
        app.getSharedPreferences("update_settings", Context.MODE_PRIVATE).edit()
                .putString("update_server_url", "http://127.0.0.1:" + port)
                .putString("days_to_install", "1:2")
                .commit();
    }

    @After
    public void stopServer() {
        // Stopping after each test frees the port the next test's server needs.
        server.stop();
    }

    private void open() {
        Intent intent = new Intent(app, AppSettings.class)
                .putExtra(PreferenceActivity.EXTRA_SHOW_FRAGMENT, UpdateSettingsFragment.class.getName())
                .putExtra(PreferenceActivity.EXTRA_NO_HEADERS, true);
        activity = Robolectric.buildActivity(AppSettings.class, intent).setup().get();
        fragment = (UpdateSettingsFragment) activity.getFragmentManager().getFragments().get(0);
    }

    /**
     * Polls up to 500 times 10 ms apart, about 5 s, idling the main looper each round so results
     * posted from the background reach the views. On timeout it returns quietly and leaves the
     * assertion to fail.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Clicks the check button through its listener, waits until the summary is no longer the "..."
     * placeholder, and returns the new summary.
     */
    private String check() throws InterruptedException {
        Preference button = fragment.findPreference("btn_check_updates");
        button.getOnPreferenceClickListener().onPreferenceClick(button);
        waitFor(() -> !"...".contentEquals(button.getSummary()));
        return button.getSummary().toString();
    }

    @Test
    public void checkShowsTheCountOfNewerReleasesAndStoresTheTime() throws Exception {
        open();
        // No check has run yet, so the stored timestamp starts at 0.
        assertEquals(0, Injector.component.getSettingsStore().getUpdateSettings().last_check_timestamp);

        // Two newer releases give the new-updates summary formatted with 2, after which a nonzero
        // check time must be stored.
        assertEquals(String.format(app.getString(R.string.app_update_new_updates_available_summary), 2), check());
        assertNotEquals(0, Injector.component.getSettingsStore().getUpdateSettings().last_check_timestamp);
    }

    @Test
    public void checkShowsTheErrorWhenTheServerIsDown() throws Exception {
        open();
        // With the server stopped, the check must end with the error message rather than stay on
        // the placeholder.
        server.stop();

        assertEquals(app.getString(R.string.msg_error), check());
    }

    @Test
    public void lastCheckSummaryShowsTheNextStartOrTheNextChosenDayAtTheChosenTime() throws Exception {
        // Day 4 and time 03:30 are stored before opening. With auto update off, the summary ends
        // with the next-start text.
        app.getSharedPreferences("update_settings", Context.MODE_PRIVATE).edit()
                .putString("days_to_install", "4").putString("time_to_install", "03:30").commit();
        open();
        Preference lastCheck = fragment.findPreference("last_check_timestamp");
        assertTrue(lastCheck.getSummary().toString().endsWith(app.getString(R.string.app_update_on_next_start_text)));

        // Turning auto update on through the fragment's shared preferences must update the summary
        // at once to a next-check date.
        fragment.getPreferenceManager().getSharedPreferences().edit().putBoolean("auto_update_enabled", true).commit();
        String next = lastCheck.getSummary().toString().split("next check: ")[1];
        Calendar day = Calendar.getInstance();
        // The text after "next check: " is parsed with dd-MM-yyyy hh:mm:ss. It must fall on a
        // Wednesday, show 03:30:00, and lie within the next seven days.
        day.setTime(new SimpleDateFormat("dd-MM-yyyy hh:mm:ss").parse(next));
        assertEquals(Calendar.WEDNESDAY, day.get(Calendar.DAY_OF_WEEK));
        assertTrue(next, next.contains(" 03:30:00 "));
        long ahead = day.getTimeInMillis() - System.currentTimeMillis();
        assertTrue(ahead > 0 && ahead <= 7L * 24 * 3600 * 1000);
    }

    @Test
    public void daysSummaryListsChosenDaysInResourceOrder() {
        open();
        // A preference with the days_to_install key is added to the screen for updateDaysSummary
        // to write its summary into.
        Preference days = new Preference(activity);
        days.setKey("days_to_install");
        fragment.getPreferenceScreen().addPreference(days);

        fragment.updateDaysSummary();

        // With the 1:2 value from setup the summary reads Mon, Sun, because days are listed in
        // resource order.
        assertEquals("Mon, Sun", days.getSummary().toString());
    }

    @Test
    public void lastCheckEntryOpensTheAvailableUpdates() throws Exception {
        open();
        Preference lastCheck = fragment.findPreference("last_check_timestamp");
        // Clicking the last check entry starts UpdatesInfoActivity, which is then built from the
        // started intent.
        lastCheck.getOnPreferenceClickListener().onPreferenceClick(lastCheck);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(UpdatesInfoActivity.class.getName(), started.getComponent().getClassName());

        UpdatesInfoActivity info = Robolectric.buildActivity(UpdatesInfoActivity.class, started).setup().get();
        ListView list = info.findViewById(R.id.updates_list);
        // The list fills in the background. Only the two releases newer than the installed one are
        // listed, with next first.
        waitFor(() -> list.getAdapter().getCount() > 0);
        assertEquals(2, list.getAdapter().getCount());
        assertTrue(list.getAdapter().getItem(0).toString().startsWith("next"));
    }
}
