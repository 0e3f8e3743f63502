/*
 * Stand-in for the UPnP stack's DIDL content of a Browse answer (the UPnP stack can't be had).
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class BrowseResponse {
    public final List<DidlContainer> containers = new ArrayList<>();
    public final List<DidlItem> items = new ArrayList<>();
}
