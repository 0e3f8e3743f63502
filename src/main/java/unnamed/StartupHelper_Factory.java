/*
 * Provider that creates a fresh StartupHelper on every get, taking the context and the settings
 * getter from their providers at call time.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

public final class StartupHelper_Factory implements Provider<StartupHelper> {
    private final Provider<Context> contextProvider;
    private final Provider<SettingsGetter> settingsProvider;

    public StartupHelper_Factory(Provider<Context> contextProvider, Provider<SettingsGetter> settingsProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public StartupHelper get() {
        // Each call makes a new helper, so callers that need one shared instance must keep it
        // themselves.
        return new StartupHelper(contextProvider.get(), settingsProvider.get());
    }
}
