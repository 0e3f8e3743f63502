/*
 * One track list plus the index of its selected entry. getSelected returns empty when the index
 * falls outside the list, for example index 0 on an empty list or a negative index.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class TrackList {
    public final List<Track> items = new ArrayList<>();
    public int selectedIndex;

    public Optional<Track> getSelected() {
        return selectedIndex >= 0 && selectedIndex < items.size()
                ? Optional.ofNullable(items.get(selectedIndex)) : (Optional<Track>) Optional.EMPTY;
    }
}
