/*
 * Sorts tracks into three lists by type code and tracks each list's selected index. add files a
 * track and may mark it selected, ofType hands back the live list, and clear empties all three
 * lists.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The player's video (0), audio (1) and subtitle (2) track lists. Callers lock on the holder.
 */
public class TrackHolder {
    public final TrackList video = new TrackList();
    public final TrackList audio = new TrackList();
    public final TrackList subtitle = new TrackList();

    public void clear() {
        // The index resets to 0, not -1. An empty list therefore still yields empty from
        // getSelected, and the first track added counts as selected until a later one reports
        // itself selected.
        for (TrackList list : new TrackList[] {video, audio, subtitle}) {
            list.items.clear();
            list.selectedIndex = 0;
        }
    }

    public void add(Track track) {
        TrackList list = listOf(track.getType());
        // Tracks with an unknown type code are dropped without notice.
        if (list == null) {
            return;
        }
        list.items.add(track);
        if (track.isSelected()) {
            // When several tracks report themselves selected, the last one added wins.
            list.selectedIndex = list.items.size() - 1;
        }
    }

    public List<Track> ofType(int type) {
        TrackList list = listOf(type);
        // For a known type this returns the holder's own list, so a caller's changes alter the
        // holder; an unknown type gets a new empty list that is not connected to it.
        return list == null ? new ArrayList<>() : list.items;
    }

    private TrackList listOf(int type) {
        return type == 0 ? video : type == 1 ? audio : type == 2 ? subtitle : null;
    }
}
