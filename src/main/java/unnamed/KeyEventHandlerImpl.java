package unnamed;

import android.content.Context;

/**
 * Maps remote-control keys to actions.
 */
public class KeyEventHandlerImpl implements KeyEventHandler {
    public final Context context;

    public final SettingsStore settingsStore;

    public KeyEventHandlerImpl(Context context, SettingsStore settingsStore) {
        this.context = context;
        this.settingsStore = settingsStore;
    }

    @Override
    public void onKeymapChanged() {
    }
}
