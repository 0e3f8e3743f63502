package unnamed;

import android.content.ServiceConnection;

/**
 * Placeholder until the UPnP browsing part brings the stack's service.
 */
public class UpnpServiceProviderImpl implements UpnpServiceProvider {
    @Override
    public ServiceConnection getServiceConnection() {
        return null;
    }

    @Override
    public UpnpService getUpnpService() {
        return null;
    }
}
