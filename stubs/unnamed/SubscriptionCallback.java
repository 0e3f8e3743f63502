/*
 * Stand-in for the UPnP stack's Browse action callback (the UPnP stack can't be had): the service and
 * object to browse, and the answers of the control point.
 */
package unnamed;

public abstract class SubscriptionCallback {
    public final ContainerRef service;
    public final String objectId;
    public final BrowseFlag flag;

    public SubscriptionCallback(ContainerRef service, String objectId, BrowseFlag flag) {
        this.service = service;
        this.objectId = objectId;
        this.flag = flag;
    }

    public abstract void onReceived(ActionContext actionContext, BrowseResponse browseResponse);

    public abstract void onFailure(ActionContext actionContext, WrappedValue wrappedValue, String defaultMsg);

    public abstract void onStatus(SubscriptionStatus subscriptionStatus);
}
