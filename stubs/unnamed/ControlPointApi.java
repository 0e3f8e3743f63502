/*
 * Stand-in for the UPnP stack's control point (the UPnP stack can't be had): runs an action callback.
 */
package unnamed;

public interface ControlPointApi {
    void execute(SubscriptionCallback callback);
}
