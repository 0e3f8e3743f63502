/*
 * Stand-in for the UPnP stack's service (the UPnP stack can't be had): an in-memory registry of devices
 * and a control point that answers Browse requests from the content trees of the devices' services.
 */
package unnamed;

public class UpnpServiceImpl implements UpnpService {
    private final Registry registry = new Registry();
    private final ControlPointApi controlPoint = this::browse;

    @Override
    public Registry getRegistry() {
        return registry;
    }

    @Override
    public ControlPointApi getControlPoint() {
        return controlPoint;
    }

    private void browse(SubscriptionCallback callback) {
        ActionContext context = new ActionContext();
        callback.onStatus(SubscriptionStatus.LOADING);
        BrowseResponse response = callback.service instanceof RemoteService
                ? ((RemoteService) callback.service).browse(callback.objectId) : null;
        if (response == null) {
            callback.onFailure(context, new WrappedValue(500, "Internal Server Error"),
                    "No such object: " + callback.objectId);
            return;
        }
        callback.onReceived(context, response);
        callback.onStatus(SubscriptionStatus.OK);
    }
}
