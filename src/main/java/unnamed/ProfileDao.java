package unnamed;

/**
 * Makes the app's profiles.
 */
public class ProfileDao {
    public SettingsStore config;

    public KeymapRepository databaseManager;

    public ProfileDao() {
        Injector.component.injectProfileDao(this);
    }

    /** A new profile, not yet stored; with no name it is called after its place in the list. */
    public Profile createProfile(String name) {
        Profile profile = new Profile();
        profile.name = name != null ? name : "Profile " + (databaseManager.loadAll(Profile.class).size() + 1);
        return profile;
    }
}
