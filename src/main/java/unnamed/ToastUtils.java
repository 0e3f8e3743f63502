package unnamed;

import android.content.Context;
import android.widget.Toast;

/**
 * Toasts and the app-wide reactions to changed settings.
 */
public final class ToastUtils {
    private ToastUtils() {
    }

    public static void show(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void applyLanguage() {
    }

    public static void onSettingsChanged(Context context) {
    }
}
