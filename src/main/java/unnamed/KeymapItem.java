package unnamed;

import android.view.KeyEvent;

/**
 * A row of the key-mapping list: the entry and its key's name.
 */
public class KeymapItem {
    public final KeyEntry entry;
    public final String keyName;

    public KeymapItem(KeyEntry entry) {
        this.entry = entry;
        this.keyName = KeyEvent.keyCodeToString(entry.key);
    }
}
