package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Provider;

/**
 * Provides a map with one value from each entry's provider, in the order the entries were put.
 */
public final class MapFactory<K, V> extends AbstractMapFactory implements Provider<Map<K, V>> {
    private final Map<K, Provider<V>> providers;

    public MapFactory(Map<K, Provider<V>> providers, Object unused) {
        this.providers = Collections.unmodifiableMap(providers);
    }

    public static Builder builder(int size) {
        return new Builder(size);
    }

    @Override
    public Map<K, V> get() {
        Map<K, V> result = new LinkedHashMap<>();
        for (Map.Entry<K, Provider<V>> entry : providers.entrySet()) {
            result.put(entry.getKey(), entry.getValue().get());
        }
        return Collections.unmodifiableMap(result);
    }
}
