package com.telvovia.stbemu.activities;

import android.app.Activity;

/**
 * Shows the available updates.
 */
public class UpdatesInfoActivity extends Activity {
}
