/*
 * Exposes the first size slots of an array as an immutable list with bounds-checked get; slots
 * past size are ignored.
 */
package unnamed;

/**
 * Immutable list over the first size slots of an array.
 */
public class RegularImmutableList<E> extends ImmutableList<E> {
    /**
     * Shared empty list backed by a zero-length array, so any get on it throws.
     */
    public static final ImmutableList<Object> EMPTY = new RegularImmutableList<>(new Object[0], 0);

    private final transient Object[] array;
    private final transient int size;

    public RegularImmutableList(Object[] array, int size) {
        this.array = array;
        this.size = size;
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int index) {
        // Checks against size, not the array length, so a slot past size throws even if the array
        // holds it.
        Preconditions.checkElementIndex(index, size);
        return (E) array[index];
    }

    @Override
    public int size() {
        return size;
    }

    /**
     * Hands out the array itself, which can be longer than size; callers should read only from
     * startIndex to endIndex.
     */
    @Override
    public Object[] backingArray() {
        return array;
    }

    @Override
    public int startIndex() {
        return 0;
    }

    @Override
    public int endIndex() {
        return size;
    }
}
