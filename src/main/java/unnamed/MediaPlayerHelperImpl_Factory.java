/*
 * Builds a MediaPlayerHelperImpl from five injected providers, one for each constructor argument,
 * and returns a new helper on every call.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

public final class MediaPlayerHelperImpl_Factory implements Provider<MediaPlayerHelperImpl> {
    private final Provider<Context> contextProvider;
    private final Provider<PlayerStats> statsProvider;
    private final Provider<SettingsStore> settingsStoreProvider;
    private final Provider<PlayerBackendImpl> backendProvider;
    private final Provider<KeymapRepository> repositoryProvider;

    public MediaPlayerHelperImpl_Factory(Provider<Context> contextProvider, Provider<PlayerStats> statsProvider, Provider<SettingsStore> settingsStoreProvider,
                                         Provider<PlayerBackendImpl> backendProvider, Provider<KeymapRepository> repositoryProvider) {
        this.contextProvider = contextProvider;
        this.statsProvider = statsProvider;
        this.settingsStoreProvider = settingsStoreProvider;
        this.backendProvider = backendProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public MediaPlayerHelperImpl get() {
        // Each call asks all five providers in constructor order, so the helper shares a
        // dependency with other objects only when that provider returns a shared instance.
        return new MediaPlayerHelperImpl(contextProvider.get(), statsProvider.get(), settingsStoreProvider.get(), backendProvider.get(), repositoryProvider.get());
    }
}
