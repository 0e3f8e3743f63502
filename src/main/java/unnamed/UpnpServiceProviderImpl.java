/*
 * Owns one UpnpServiceImpl for its whole lifetime, plus a ServiceConnection whose callbacks flip a
 * connected flag. getUpnpService hands out the service only while that flag is set.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * Gives the UPnP stack's service while it is connected.
 */
public class UpnpServiceProviderImpl implements UpnpServiceProvider {
    private final UpnpService upnpService = new UpnpServiceImpl();
    /**
     * Starts as true, so the service is available before any connection callback arrives; only
     * onServiceDisconnected hides it.
     */
    private boolean connected = true;

    private final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            // The binder is ignored; connecting only makes the same service instance available
            // again.
            connected = true;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            connected = false;
        }
    };

    @Override
    public ServiceConnection getServiceConnection() {
        return serviceConnection;
    }

    @Override
    public UpnpService getUpnpService() {
        return connected ? upnpService : null;
    }
}
