/*
 * Provider that builds a new UpdateChecker on each get, pulling all four dependencies from their
 * providers at that moment. The backend API comes from a concrete
 * BackendModule_ProvideBackendApiFactory field. The repository, settings getter and settings store
 * come through the generic Provider interface, so any provider of those types can be passed in.
 */
package unnamed;

import javax.inject.Provider;

public final class UpdateChecker_Factory implements Provider<UpdateChecker> {
    private final BackendModule_ProvideBackendApiFactory backendApiProvider;
    private final Provider<KeymapRepository> repositoryProvider;
    private final Provider<SettingsGetter> settingsProvider;
    private final Provider<SettingsStore> settingsStoreProvider;

    public UpdateChecker_Factory(BackendModule_ProvideBackendApiFactory backendApiProvider, Provider<KeymapRepository> repositoryProvider,
                                 Provider<SettingsGetter> settingsProvider, Provider<SettingsStore> settingsStoreProvider) {
        this.backendApiProvider = backendApiProvider;
        this.repositoryProvider = repositoryProvider;
        this.settingsProvider = settingsProvider;
        this.settingsStoreProvider = settingsStoreProvider;
    }

    @Override
    public UpdateChecker get() {
        // The argument order matches UpdateChecker's constructor: backend API, repository,
        // settings getter, settings store.
        return new UpdateChecker(backendApiProvider.get(), repositoryProvider.get(), settingsProvider.get(), settingsStoreProvider.get());
    }
}
