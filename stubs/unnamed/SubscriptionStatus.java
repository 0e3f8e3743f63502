/*
 * Stand-in for the UPnP stack's Browse status (the UPnP stack can't be had).
 */
package unnamed;

public enum SubscriptionStatus {
    LOADING, OK
}
