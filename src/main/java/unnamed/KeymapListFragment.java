package unnamed;

import android.app.Fragment;

/**
 * The key-mapping list. Holds what the DI component injects.
 */
public class KeymapListFragment extends Fragment {
    public KeymapRepository databaseManager;
}
