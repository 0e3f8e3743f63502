package unnamed;

import android.content.Context;

/**
 * Watches the network state.
 */
public class NetworkStateMonitor {
    public final Context context;

    public NetworkStateMonitor(Context context) {
        this.context = context;
    }
}
