package unnamed;

import java.util.LinkedHashMap;

/**
 * Base of the map providers; its builder collects the entries in order.
 */
public abstract class AbstractMapFactory {
    @SuppressWarnings("rawtypes")
    public static class Builder {
        public final LinkedHashMap map;

        public Builder(int size) {
            map = new LinkedHashMap<>(Math.max(16, size * 4 / 3 + 1));
        }
    }
}
