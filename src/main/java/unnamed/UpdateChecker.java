package unnamed;

import java.util.Calendar;

import io.reactivex.Single;

/**
 * Checks the update server for newer releases.
 */
public class UpdateChecker implements UpdateManager {
    public final BackendApi backendApi;
    public final KeymapRepository repository;
    public final SettingsGetter settings;
    public final SettingsStore settingsStore;

    public UpdateChecker(BackendApi backendApi, KeymapRepository repository, SettingsGetter settings, SettingsStore settingsStore) {
        this.backendApi = backendApi;
        this.repository = repository;
        this.settings = settings;
        this.settingsStore = settingsStore;
    }

    @Override
    public Calendar getNextCheckTime() {
        return null;
    }

    @Override
    public Single<UpdateResult> checkForUpdates() {
        return null;
    }
}
