/*
 * Stand-in for the UPnP stack's service base (the UPnP stack can't be had): what an action is sent to.
 */
package unnamed;

public abstract class ContainerRef {
}
