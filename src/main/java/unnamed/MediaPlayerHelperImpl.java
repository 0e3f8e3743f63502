package unnamed;

import android.content.Context;

/**
 * The player host that screens and menus use.
 */
public class MediaPlayerHelperImpl implements MediaPlayerHelper {
    public final Context context;
    public final PlayerStats stats;
    public final SettingsStore settingsStore;
    public final PlayerBackendImpl backend;
    public final KeymapRepository repository;

    public MediaPlayerHelperImpl(Context context, PlayerStats stats, SettingsStore settingsStore, PlayerBackendImpl backend, KeymapRepository repository) {
        this.context = context;
        this.stats = stats;
        this.settingsStore = settingsStore;
        this.backend = backend;
        this.repository = repository;
    }
}
