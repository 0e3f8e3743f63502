/*
 * Stand-in for the UPnP stack's remote service (the UPnP stack can't be had): its type and, for a
 * ContentDirectory, the content tree it browses: the direct children of each object id, "0" the root.
 * addItem and addContainer are its test feed: only tests call them.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class RemoteService extends ContainerRef {
    public final ServiceType serviceType;
    private final Map<String, BrowseResponse> children = new HashMap<>();

    public RemoteService(String type) {
        this.serviceType = new ServiceType(type);
        if (type.equals("ContentDirectory")) {
            children.put("0", new BrowseResponse());
        }
    }

    public synchronized void addItem(DidlItem item) {
        childrenOf(item.parentId).items.add(item);
        childrenOf(item.id);
    }

    public synchronized void addContainer(DidlContainer container) {
        childrenOf(container.parentId).containers.add(container);
        childrenOf(container.id);
    }

    private BrowseResponse childrenOf(String id) {
        return children.computeIfAbsent(id, key -> new BrowseResponse());
    }

    /** The direct children of an object, or null when there is no such object. */
    public synchronized BrowseResponse browse(String objectId) {
        return children.get(objectId);
    }

    public static class ServiceType {
        public final String type;

        ServiceType(String type) {
            this.type = type;
        }
    }
}
