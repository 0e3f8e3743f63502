/*
 * Provider that constructs a new KeyEventHandlerImpl on every get(), taking the context and
 * settings store from their providers at that moment. Each call therefore gives a separate handler
 * with its own key maps.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

public final class KeyEventHandlerImpl_Factory implements Provider<KeyEventHandlerImpl> {
    private final Provider<Context> contextProvider;
    private final Provider<SettingsStore> settingsStoreProvider;

    public KeyEventHandlerImpl_Factory(Provider<Context> contextProvider, Provider<SettingsStore> settingsStoreProvider) {
        this.contextProvider = contextProvider;
        this.settingsStoreProvider = settingsStoreProvider;
    }

    @Override
    public KeyEventHandlerImpl get() {
        return new KeyEventHandlerImpl(contextProvider.get(), settingsStoreProvider.get());
    }
}
