package unnamed;

import android.app.Fragment;

/**
 * The key-mapping settings. Holds what the DI component injects.
 */
public class KeymapSettingsFragment extends Fragment {
    public SettingsStore config;

    public KeymapRepository databaseManager;
}
