/*
 * Browse entry for a container; its children list starts empty and can be added to but not
 * replaced.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class CachedContainer extends CacheEntry implements ContainerEntry {
    public final List<ContainerChild> children = new ArrayList<>();

    public CachedContainer(String id, String deviceId, String data, String title) {
        super(id, deviceId, data, title);
    }
}
