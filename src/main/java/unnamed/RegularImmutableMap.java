/*
 * Looks keys up by hashing into an open-addressing table of indices into a flat array that
 * alternates keys and values. The table's slot width depends on its array type, and iteration
 * walks the flat array in stored order instead of the table.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

/**
 * An immutable map over an array of alternating keys and values, found through an open-addressing
 * table of key indices (byte, short or int slots; all bits set marks an empty slot).
 */
public final class RegularImmutableMap<K, V> extends ImmutableMap<K, V> {
    @SuppressWarnings("rawtypes")
    public static final ImmutableMap EMPTY = new RegularImmutableMap<>(null, new Object[0], 0);

    private final Object hashTable;
    private final Object[] alternatingKeysAndValues;
    private final int size;

    public RegularImmutableMap(Object hashTable, Object[] alternatingKeysAndValues, int size) {
        this.hashTable = hashTable;
        this.alternatingKeysAndValues = alternatingKeysAndValues;
        this.size = size;
    }

    /**
     * XOR with 1 turns a key index into its value index, e.g. previousIndex 4 reports the pair
     * stored at 4 and 5.
     */
    public static IllegalArgumentException duplicateKeyException(Object key, Object value, Object[] alternatingKeysAndValues, int previousIndex) {
        return new IllegalArgumentException("Multiple entries with same key: " + key + "=" + value + " and "
                + alternatingKeysAndValues[previousIndex] + "=" + alternatingKeysAndValues[previousIndex ^ 1]);
    }

    /**
     * In narrow tables an all-ones slot means empty, e.g. byte -1 masks to 255 and becomes -1; int
     * tables store -1 directly.
     */
    private int slot(Object table, int index) {
        if (table instanceof byte[]) {
            int slot = ((byte[]) table)[index] & 0xff;
            return slot == 0xff ? -1 : slot;
        }
        if (table instanceof short[]) {
            int slot = ((short[]) table)[index] & 0xffff;
            return slot == 0xffff ? -1 : slot;
        }
        return ((int[]) table)[index];
    }

    @SuppressWarnings("unchecked")
    @Override
    public V get(Object key) {
        if (key == null || hashTable == null) {
            return null;
        }
        // Treats the table length as a power of two, e.g. length 8 gives mask 7, so bucket & mask
        // wraps probing around the table.
        int mask = java.lang.reflect.Array.getLength(hashTable) - 1;
        // Linear probing from the smeared hash; the first empty slot ends the search with null.
        for (int bucket = Hashing.smear(key, null); ; bucket++) {
            int keyIndex = slot(hashTable, bucket & mask);
            if (keyIndex == -1) {
                return null;
            }
            // A stored key index is even, so keyIndex ^ 1 is the next slot, e.g. key at 6 gives
            // value at 7.
            if (alternatingKeysAndValues[keyIndex].equals(key)) {
                return (V) alternatingKeysAndValues[keyIndex ^ 1];
            }
        }
    }

    @Override
    public boolean containsKey(Object key) {
        // A key counts as present only when get returns a non-null value.
        return get(key) != null;
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // A fresh view on each call; it reads the flat array directly, so it follows insertion
        // order instead of hash order.
        return new AbstractSet<Map.Entry<K, V>>() {
            @Override
            public Iterator<Map.Entry<K, V>> iterator() {
                return new Iterator<Map.Entry<K, V>>() {
                    int index;

                    @Override
                    public boolean hasNext() {
                        return index < size;
                    }

                    @SuppressWarnings("unchecked")
                    @Override
                    public Map.Entry<K, V> next() {
                        if (!hasNext()) {
                            throw new NoSuchElementException();
                        }
                        // Entry i takes its key from slot 2i and its value from 2i + 1, e.g. the
                        // third entry uses slots 4 and 5.
                        int keyIndex = 2 * index++;
                        return new SimpleImmutableEntry<>((K) alternatingKeysAndValues[keyIndex], (V) alternatingKeysAndValues[keyIndex + 1]);
                    }
                };
            }

            @Override
            public int size() {
                return size;
            }
        };
    }
}
