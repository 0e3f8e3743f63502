/*
 * Tracks whether the remote-control service runs, restarting it from the current app settings each
 * time preferences are applied.
 */
package unnamed;

import android.content.Context;

/**
 * Holds the remote-control service state: started, stopped or restarted from the rc_enabled,
 * rc_device_name and rc_password settings.
 */
public class PlayerController implements PreferencesHolder {
    private static final Logger LOG = Logger.tagged("PlayerController");

    public final SettingsStore settingsStore;
    public final KeyEventHandler keyEventHandler;
    public boolean rcServiceRunning;
    public String rcDeviceName;
    public String rcPassword;

    public PlayerController(SettingsStore settingsStore, KeyEventHandler keyEventHandler) {
        this.settingsStore = settingsStore;
        this.keyEventHandler = keyEventHandler;
    }

    @Override
    public synchronized void updateRemoteControlService(Context context) {
        SettingsGetter settings = settingsStore.getAppSettings();
        // Stops first so each update is a full restart, picking up a changed device name or
        // password.
        if (rcServiceRunning) {
            LOG.info("Remote control service stopped");
            rcServiceRunning = false;
        }
        // Only an explicit FALSE keeps the service off; a null rc_enabled setting counts as
        // enabled.
        if (!Boolean.FALSE.equals(settings.getRcEnabled())) {
            rcDeviceName = settings.getRcDeviceName();
            rcPassword = settings.getRcPassword();
            rcServiceRunning = true;
            LOG.log("Remote control service started as %s", rcDeviceName);
        }
    }
}
