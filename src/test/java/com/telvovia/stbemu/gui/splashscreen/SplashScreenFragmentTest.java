/*
 * Checks that the splash fragment's progress bar and status text follow calls on the fragment once
 * the main looper has run. It also checks that removing the fragment drops every listener from its
 * view model.
 */
package com.telvovia.stbemu.gui.splashscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenFragmentTest {
    /**
     * Runs the main looper 20 ms ahead, so posted view updates are applied before the assertions
     * read the views.
     */
    private static void nextFrame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    @Test
    public void progressAndStatusFollowTheViewModelUntilTheViewIsDestroyed() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SplashScreenFragment splash = new SplashScreenFragment();
        // commitNow attaches the fragment at once, so its binding exists before the calls below.
        activity.getFragmentManager().beginTransaction().add(android.R.id.content, splash).commitNow();

        splash.showProgress();
        splash.setStatusText("Loading portal");
        nextFrame();
        assertEquals(View.VISIBLE, splash.binding.progress.getVisibility());
        assertEquals("Loading portal", splash.binding.statusText.getText().toString());

        splash.hideProgress();
        nextFrame();
        assertEquals(View.GONE, splash.binding.progress.getVisibility());

        // After removal the view model's listener list must be empty; a listener left behind would
        // fail here.
        activity.getFragmentManager().beginTransaction().remove(splash).commitNow();
        assertTrue(splash.binding.viewModel.listeners.isEmpty());
    }
}
