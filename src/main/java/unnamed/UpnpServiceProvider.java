/*
 * Supplies the Android ServiceConnection and the UpnpService that UpnpContentBrowser fetches on
 * each browse.
 */
package unnamed;

import android.content.ServiceConnection;

public interface UpnpServiceProvider {
    ServiceConnection getServiceConnection();

    UpnpService getUpnpService();
}
