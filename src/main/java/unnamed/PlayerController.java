package unnamed;

import android.content.Context;

/**
 * Runs the remote-control service.
 */
public class PlayerController implements PreferencesHolder {
    public final SettingsStore settingsStore;

    public final KeyEventHandler keyEventHandler;

    public PlayerController(SettingsStore settingsStore, KeyEventHandler keyEventHandler) {
        this.settingsStore = settingsStore;
        this.keyEventHandler = keyEventHandler;
    }

    @Override
    public void updateRemoteControlService(Context context) {
    }
}
