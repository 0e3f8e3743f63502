/*
 * Stand-in for the crash-report client (Firebase Crashlytics): logs the exceptions it is given.
 */
package com.google.firebase.crashlytics;

import unnamed.Logger;

public final class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    /** Logs a caught exception. */
    public void recordException(Throwable error) {
        Logger.root.error(error);
    }
}
