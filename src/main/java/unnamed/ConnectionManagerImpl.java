package unnamed;

import android.content.Context;

/**
 * Tells whether the network is reachable.
 */
public class ConnectionManagerImpl implements ConnectionManager {
    public final Context context;

    public final NetworkStateMonitor networkStateMonitor;

    public ConnectionManagerImpl(Context context, NetworkStateMonitor networkStateMonitor) {
        this.context = context;
        this.networkStateMonitor = networkStateMonitor;
    }
}
