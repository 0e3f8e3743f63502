package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps remote-control keys to actions, as stored in the key entries.
 */
public class KeyEventHandlerImpl implements KeyEventHandler {
    public final Context context;

    public final SettingsStore settingsStore;

    private final Map<Integer, String> actions = new HashMap<>();

    private final Map<Integer, String> longPressActions = new HashMap<>();

    private boolean loaded;

    public KeyEventHandlerImpl(Context context, SettingsStore settingsStore) {
        this.context = context;
        this.settingsStore = settingsStore;
    }

    /** The action mapped to the key, or null. */
    public synchronized String getAction(int keyCode, boolean longPress) {
        if (!loaded) {
            onKeymapChanged();
        }
        return (longPress ? longPressActions : actions).get(keyCode);
    }

    /**
     * Reads the stored entries again.
     */
    @Override
    public synchronized void onKeymapChanged() {
        actions.clear();
        longPressActions.clear();
        loaded = true;
        for (KeyEntry entry : Injector.component.getKeymapRepository().loadAll(KeyEntry.class)) {
            (entry.is_long_press ? longPressActions : actions).put(entry.key, entry.action);
        }
    }
}
