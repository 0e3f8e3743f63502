/*
 * Builds a NetworkStateMonitor around the Context taken from its provider, creating a new monitor
 * on every get() call.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

public final class NetworkStateMonitor_Factory implements Provider<NetworkStateMonitor> {
    private final Provider<Context> contextProvider;

    public NetworkStateMonitor_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public NetworkStateMonitor get() {
        return new NetworkStateMonitor(contextProvider.get());
    }
}
