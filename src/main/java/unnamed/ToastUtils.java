package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.widget.Toast;

import java.util.Locale;

/**
 * Toasts and the app-wide reactions to changed settings.
 */
public final class ToastUtils {
    private ToastUtils() {
    }

    public static void show(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    /** Makes the app_language setting the app's locale. */
    public static void applyLanguage() {
        String language = Injector.component.getSettingsStore().getAppSettings().getAppLanguage();
        if (language == null || language.isEmpty()) {
            return;
        }
        Locale locale = Locale.forLanguageTag(language);
        Locale.setDefault(locale);
        Resources resources = Injector.component.getApp().getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    /** Stores the changed settings as the database's settings row. */
    public static void onSettingsChanged(Context context) {
        Injector.component.getSettingsStore().saveAppSettings();
    }
}
