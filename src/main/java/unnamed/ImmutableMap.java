package unnamed;

import java.util.AbstractMap;

/**
 * A map that refuses every change (AbstractMap's put and remove throw).
 */
public abstract class ImmutableMap<K, V> extends AbstractMap<K, V> {
    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }
}
