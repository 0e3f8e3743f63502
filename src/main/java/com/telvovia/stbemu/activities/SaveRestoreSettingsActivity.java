package com.telvovia.stbemu.activities;

import android.app.Activity;

/**
 * Saves and restores the settings. Holds what the DI component injects.
 */
public class SaveRestoreSettingsActivity extends Activity {
}
