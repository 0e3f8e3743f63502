package unnamed;

/**
 * A browse result: its object id, the device it came from, its data and its title.
 */
public abstract class CacheEntry implements BrowseResult {
    public final String id;
    public final String deviceId;
    public final String data;
    public final String title;

    public CacheEntry(String id, String deviceId, String data, String title) {
        this.id = id;
        this.deviceId = deviceId;
        this.data = data;
        this.title = title;
    }
}
