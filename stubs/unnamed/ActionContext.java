/*
 * Stand-in for the UPnP stack's action invocation (the UPnP stack can't be had): passed to the callbacks.
 */
package unnamed;

public class ActionContext {
}
