package unnamed;

import android.content.Context;

/**
 * The portal connection checker that the DI component provides; it holds no behaviour here.
 */
public class ConnectionCheckerImpl implements ConnectionChecker {
    public final Context context;

    public final NetworkStateMonitor networkStateMonitor;

    public ConnectionCheckerImpl(Context context, NetworkStateMonitor networkStateMonitor) {
        this.context = context;
        this.networkStateMonitor = networkStateMonitor;
    }
}
