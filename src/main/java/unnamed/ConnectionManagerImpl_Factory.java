/*
 * Provider that builds a new ConnectionManagerImpl on each get, from a context and a network state
 * monitor that are each fetched anew from their providers.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

public final class ConnectionManagerImpl_Factory implements Provider<ConnectionManagerImpl> {
    private final Provider<Context> contextProvider;
    private final Provider<NetworkStateMonitor> networkStateMonitorProvider;

    public ConnectionManagerImpl_Factory(Provider<Context> contextProvider, Provider<NetworkStateMonitor> networkStateMonitorProvider) {
        this.contextProvider = contextProvider;
        this.networkStateMonitorProvider = networkStateMonitorProvider;
    }

    @Override
    public ConnectionManagerImpl get() {
        // Nothing is cached here, so two get calls give two separate managers.
        return new ConnectionManagerImpl(contextProvider.get(), networkStateMonitorProvider.get());
    }
}
