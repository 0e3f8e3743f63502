package com.telvovia.stbemu.activities;

import android.app.Activity;

/**
 * The first-start dialog. Holds what the DI component injects.
 */
public class FirstStartDialogActivity extends Activity {
}
