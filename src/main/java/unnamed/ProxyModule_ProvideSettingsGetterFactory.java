/*
 * Provides the SettingsGetter by passing the store from its provider to ProxyModule, refusing a
 * null result.
 */
package unnamed;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProxyModule_ProvideSettingsGetterFactory implements Provider<SettingsGetter> {
    private final ProxyModule module;
    private final Provider<SettingsStore> settingsStoreProvider;

    public ProxyModule_ProvideSettingsGetterFactory(ProxyModule module, Provider<SettingsStore> settingsStoreProvider) {
        this.module = module;
        this.settingsStoreProvider = settingsStoreProvider;
    }

    @Override
    public SettingsGetter get() {
        // A null getter from the module throws NullPointerException with this message instead of
        // being handed to the object that needs it.
        return Preconditions.checkNotNull(module.provideSettingsGetter(settingsStoreProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
