/*
 * Stand-in for the UPnP stack's DIDL container (the UPnP stack can't be had).
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class DidlContainer {
    public String id;
    public String parentId;
    public String title;
    public final List<DidlResource> resources = new ArrayList<>();

    public DidlContainer(String id, String parentId, String title) {
        this.id = id;
        this.parentId = parentId;
        this.title = title;
    }
}
