package unnamed;

/**
 * Makes the emulator's profiles.
 */
public class ProfileDao {
    public SettingsStore config;

    public KeymapRepository databaseManager;

    public ProfileDao() {
        Injector.component.injectProfileDao(this);
    }

    public Profile createProfile(String name) {
        return null;
    }
}
