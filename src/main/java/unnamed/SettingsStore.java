package unnamed;

/**
 * The app's settings, read from the preferences when asked.
 */
public interface SettingsStore extends PlayerSettings {
    SettingsGetter getAppSettings();

    UpdateSettings getUpdateSettings();

    /** Stores the current app settings as the database's settings row. */
    void saveAppSettings();
}
