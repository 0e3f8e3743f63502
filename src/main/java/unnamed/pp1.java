package unnamed;

/**
 * Hash table sizing of the immutable collections.
 */
public final class pp1 {
    private static final double MAX_LOAD = 0.7;

    private pp1() {
    }

    /**
     * The smallest power of two, at least 2, that keeps the load at or below 0.7.
     */
    public static int m(int size) {
        size = Math.max(size, 2);
        int tableSize = Integer.highestOneBit(size - 1) << 1;
        while (tableSize * MAX_LOAD < size) {
            tableSize <<= 1;
        }
        return tableSize;
    }
}
