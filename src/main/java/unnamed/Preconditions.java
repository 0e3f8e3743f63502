/*
 * Static checks that throw on bad indices, ranges or null map entries, plus a null-safe equality
 * test; the class cannot be instantiated.
 */
package unnamed;

/**
 * Argument and index checks.
 */
public final class Preconditions {
    private Preconditions() {
    }

    /**
     * Valid element indices are 0 to size - 1; with size 3, index 3 throws while index 2 is
     * returned.
     */
    public static int checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be in [0, " + size + ")");
        }
        return index;
    }

    /**
     * A position may equal size, e.g. index 3 with size 3 passes, marking the slot just past the
     * last element.
     */
    public static int checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be in [0, " + size + "]");
        }
        return index;
    }

    /**
     * Accepts empty ranges such as [2, 2); with size 5, the range [2, 6) throws because end
     * exceeds size.
     */
    public static void checkPositionIndexes(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException("[" + start + ", " + end + ") is not within [0, " + size + "]");
        }
    }

    /**
     * The key is checked first, so an entry with both key and value null reports the null key.
     */
    public static void checkEntryNotNull(Object key, Object value) {
        if (key == null) {
            throw new NullPointerException("null key in entry: null=" + value);
        } else if (value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
    }

    /**
     * Reference equality first handles both being null; otherwise a non-null a decides through its
     * own equals.
     */
    public static boolean equal(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }
}
