/*
 * Mutable holder filled by SettingsStoreImpl.getUpdateSettings; there, days_to_install is never
 * null, while the other strings may be.
 */
package unnamed;

/**
 * The "update_settings" preferences.
 */
public class UpdateSettings {
    public String time_to_install;
    public String days_to_install;
    public long last_check_timestamp;
    public boolean auto_update_enabled;
    public String server_url;
}
