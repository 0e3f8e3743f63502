package unnamed;

import android.content.Context;

/**
 * Checks the connection to the portal.
 */
public class ConnectionCheckerImpl implements ConnectionChecker {
    public final Context context;

    public final NetworkStateMonitor networkStateMonitor;

    public ConnectionCheckerImpl(Context context, NetworkStateMonitor networkStateMonitor) {
        this.context = context;
        this.networkStateMonitor = networkStateMonitor;
    }
}
