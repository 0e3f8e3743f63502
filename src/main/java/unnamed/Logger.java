/*
 * Thin wrapper over android.util.Log. Each instance carries one tag: root uses the tag app, and
 * tagged() makes a new instance on every call. The methods write at the Log levels d, i, w and e.
 */
package unnamed;

import android.util.Log;

/**
 * The program's logger: an untagged root logger and tagged ones, written through android.util.Log.
 */
public final class Logger {
    public static final Logger root = new Logger("app");

    private final String tag;

    private Logger(String tag) {
        this.tag = tag;
    }

    public static Logger tagged(String tag) {
        return new Logger(tag);
    }

    /**
     * Formats only when arguments are given, so a message holding a literal % with no arguments is
     * logged as it is; with arguments, String.format rules apply.
     */
    private static String format(String message, Object... args) {
        return args == null || args.length == 0 ? message : String.format(message, args);
    }

    public void log(String message, Object... args) {
        Log.d(tag, format(message, args));
    }

    public void d(String message) {
        Log.d(tag, message);
    }

    public void info(String message) {
        Log.i(tag, message);
    }

    public void warn(String message, Object... args) {
        Log.w(tag, format(message, args));
    }

    public void error(String message) {
        Log.e(tag, message);
    }

    public void error(Throwable error) {
        // String.valueOf turns a null message into the text null, and the throwable is passed
        // along so that its stack trace is logged.
        Log.e(tag, String.valueOf(error.getMessage()), error);
    }
}
