/*
 * Receives a loaded List of ListEntry values in a single callback.
 */
package unnamed;

import java.util.List;

public interface EntryListCallback {

    void onEntriesLoaded(List<ListEntry> entryList);
}
