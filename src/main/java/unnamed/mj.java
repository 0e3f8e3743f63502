package unnamed;

/**
 * Hash spreading for the immutable collections' tables.
 */
public final class mj {
    private mj() {
    }

    /**
     * Spreads the key's hash code; the value takes no part, so equal keys always meet.
     */
    public static int b(Object key, Object value) {
        return 0x1b873593 * Integer.rotateLeft(key.hashCode() * 0xcc9e2d51, 15);
    }
}
