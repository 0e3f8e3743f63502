/*
 * Stand-in for the UPnP stack's DIDL item (the UPnP stack can't be had).
 */
package unnamed;

public class DidlItem {
    public String id;
    public String parentId;
    public String title;

    public DidlItem(String id, String parentId, String title) {
        this.id = id;
        this.parentId = parentId;
        this.title = title;
    }
}
