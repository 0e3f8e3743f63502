/*
 * Browse entry for an item; the three-argument constructor leaves data null.
 */
package unnamed;

public class CachedItem extends CacheEntry {
    public CachedItem(String id, String deviceId, String title) {
        this(id, deviceId, null, title);
    }

    public CachedItem(String id, String deviceId, String data, String title) {
        super(id, deviceId, data, title);
    }
}
