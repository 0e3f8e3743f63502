package unnamed;

import android.content.Context;

/**
 * The network-state monitor that the DI component provides; it holds no behaviour here.
 */
public class NetworkStateMonitor {
    public final Context context;

    public NetworkStateMonitor(Context context) {
        this.context = context;
    }
}
