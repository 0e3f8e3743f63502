/*
 * Stand-in for the UPnP stack's Browse flag (the UPnP stack can't be had).
 */
package unnamed;

public enum BrowseFlag {
    DIRECT_CHILDREN
}
