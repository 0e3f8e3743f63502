/*
 * Provider that builds a new ConnectionCheckerImpl on each get, from a context and a network state
 * monitor that are each fetched anew from their providers.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

public final class ConnectionCheckerImpl_Factory implements Provider<ConnectionCheckerImpl> {
    private final Provider<Context> contextProvider;
    private final Provider<NetworkStateMonitor> networkStateMonitorProvider;

    public ConnectionCheckerImpl_Factory(Provider<Context> contextProvider, Provider<NetworkStateMonitor> networkStateMonitorProvider) {
        this.contextProvider = contextProvider;
        this.networkStateMonitorProvider = networkStateMonitorProvider;
    }

    @Override
    public ConnectionCheckerImpl get() {
        // Nothing is cached here, so two get calls give two separate checkers.
        return new ConnectionCheckerImpl(contextProvider.get(), networkStateMonitorProvider.get());
    }
}
