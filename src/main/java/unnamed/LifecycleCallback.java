package unnamed;

/**
 * Told when the stored key mappings change.
 */
public interface LifecycleCallback {
    void onKeymapChanged();
}
