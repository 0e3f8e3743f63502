/*
 * Provider that builds a new SettingsStoreImpl on each get, taking the context and
 * KeymapRepository from their providers at that moment rather than at construction.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

public final class SettingsStoreImpl_Factory implements Provider<SettingsStoreImpl> {
    private final Provider<Context> contextProvider;
    private final Provider<KeymapRepository> repositoryProvider;

    public SettingsStoreImpl_Factory(Provider<Context> contextProvider, Provider<KeymapRepository> repositoryProvider) {
        this.contextProvider = contextProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public SettingsStoreImpl get() {
        // No caching: two get calls give two separate stores.
        return new SettingsStoreImpl(contextProvider.get(), repositoryProvider.get());
    }
}
