package unnamed;

import android.content.Context;

/**
 * The connection manager that the DI component provides; it holds no behaviour here.
 */
public class ConnectionManagerImpl implements ConnectionManager {
    public final Context context;

    public final NetworkStateMonitor networkStateMonitor;

    public ConnectionManagerImpl(Context context, NetworkStateMonitor networkStateMonitor) {
        this.context = context;
        this.networkStateMonitor = networkStateMonitor;
    }
}
