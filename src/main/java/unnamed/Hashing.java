package unnamed;

/**
 * Hash spreading and table sizing for the immutable collections' tables.
 */
public final class Hashing {
    private static final double MAX_LOAD = 0.7;

    private Hashing() {
    }

    /**
     * Spreads the key's hash code; the value takes no part, so equal keys always meet.
     */
    public static int smear(Object key, Object value) {
        return 0x1b873593 * Integer.rotateLeft(key.hashCode() * 0xcc9e2d51, 15);
    }

    /**
     * The smallest power of two, at least 2, that keeps the load at or below 0.7.
     */
    public static int closedTableSize(int size) {
        size = Math.max(size, 2);
        int tableSize = Integer.highestOneBit(size - 1) << 1;
        while (tableSize * MAX_LOAD < size) {
            tableSize <<= 1;
        }
        return tableSize;
    }
}
