package unnamed;

import android.net.wifi.WifiManager;

/**
 * The app-wide multicast lock taken for udp/rtp streams.
 */
public final class MulticastHolder {
    public static WifiManager.MulticastLock lock;

    private MulticastHolder() {
    }
}
