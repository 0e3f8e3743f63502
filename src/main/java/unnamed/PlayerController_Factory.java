/*
 * Builds a PlayerController from the settings store and key event handler providers, creating a
 * new controller on every get().
 */
package unnamed;

import javax.inject.Provider;

public final class PlayerController_Factory implements Provider<PlayerController> {
    private final Provider<SettingsStore> settingsStoreProvider;
    private final Provider<KeyEventHandler> keyEventHandlerProvider;

    public PlayerController_Factory(Provider<SettingsStore> settingsStoreProvider, Provider<KeyEventHandler> keyEventHandlerProvider) {
        this.settingsStoreProvider = settingsStoreProvider;
        this.keyEventHandlerProvider = keyEventHandlerProvider;
    }

    @Override
    public PlayerController get() {
        return new PlayerController(settingsStoreProvider.get(), keyEventHandlerProvider.get());
    }
}
