/*
 * Serves as a read-only, random-access list base whose subclasses supply get and size, while the
 * indexed add, addAll, remove and set methods throw UnsupportedOperationException. Searching,
 * equality, hashing, copying and iteration are built on get and size, walking indices upward or,
 * for lastIndexOf, downward. Sub-ranges are served by the inner SubList view, which shifts indices
 * by an offset into the enclosing list instead of holding its own elements. ListItr drives
 * iteration by calling back into get, and empty results reuse the shared
 * RegularImmutableList.EMPTY and EMPTY_ITR objects.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

/**
 * Random-access list that rejects every modifying operation with an
 * {@link UnsupportedOperationException}.
 */
public abstract class ImmutableList<E> extends ImmutableCollectionBase<E> implements List<E>, RandomAccess {

    /*------------------------------------+
     | class constants                     |
     +------------------------------------*/

    public static final UnmodifiableListIterator<Object> EMPTY_ITR = new ListItr<>(RegularImmutableList.EMPTY, 0);

    /**
     * Wraps the given array with its current length; a zero-length array yields the shared EMPTY
     * list rather than a new object.
     */
    @SuppressWarnings("unchecked")
    public static <E> ImmutableList<E> fromArray(Object[] elementList) {
        int length = elementList.length;
        return (length == 0 ? (ImmutableList<E>) RegularImmutableList.EMPTY : new RegularImmutableList<E>(elementList, length));
    }

    /**
     * @deprecated Unsupported operation.
     */
    @Deprecated
    @Override
    public final void add(int index, E element) {
        throw new UnsupportedOperationException();
    }

    /**
     * @deprecated Unsupported operation.
     */
    @Deprecated
    @Override
    public final boolean addAll(int index, Collection<? extends E> collection) {
        throw new UnsupportedOperationException();
    }

    /**
     * Writes every element from dst[offset] onward and returns the next free index; a
     * three-element list at offset 2 fills dst[2..4] and returns 5, so dst must have room for all
     * of them.
     */
    @Override
    public int copyIntoArray(Object[] dst, int offset) {

        int size = size();

        for (int i = 0; i < size; ++i) {
            dst[offset + i] = get(i);
        }

        return offset + size;
    }

    @Override
    public boolean contains(Object key) {
        return (indexOf(key) >= 0);
    }

    /**
     * Any List with the same size and pairwise-equal elements in the same order counts as equal,
     * whatever its class.
     */
    @Override
    public boolean equals(Object key) {

        if (key == this) {
            return true;
        }

        if (!(key instanceof List)) {
            return false;
        }

        List list = (List) key;
        int size = size();

        if (size != list.size()) {
            return false;
        }

        // With random access the other list is read by index; otherwise both iterators advance in
        // step.
        if (list instanceof RandomAccess) {

            for (int i = 0; i < size; ++i) {

                E srcVal = get(i);
                Object dstVal = list.get(i);

                if (!Preconditions.equal(srcVal, dstVal)) {
                    return false;
                }

            }

            return true;
        }

        Iterator<E> src = iterator();
        Iterator dst = list.iterator();

        while (src.hasNext()) {

            if (!dst.hasNext() || !Preconditions.equal(src.next(), dst.next())) {
                return false;
            }

        }

        // Equal only if the other iterator has no elements left once this one is exhausted.
        return !dst.hasNext();
    }

    /**
     * Applies the List hash formula 31 * h + element hash, starting from 1; for elements hashing
     * to 1 and 2 the value goes 1, 32, 994.
     */
    @Override
    public int hashCode() {

        int size = size();
        int value = 1;

        for (int i = 0; i < size; ++i) {
            value = 31 * value + get(i).hashCode();
        }

        return value;
    }

    @Override
    public int indexOf(Object key) {

        // A null key is never reported as present, so contains(null) is false.
        if (key == null){
            return -1;
        }

        int size = size();

        for (int i = 0; i < size; ++i) {

            if (key.equals(get(i))) {
                return i;
            }

        }

        return -1;
    }

    /**
     * Iteration goes through unmodifiableIterator, which starts a list iterator at position 0.
     */
    @Override
    public Iterator iterator() {
        return unmodifiableIterator();
    }

    @Override
    public int lastIndexOf(Object key) {

        if (key == null) {
            return -1;
        }

        // Scans from the end so the highest matching index is the one returned.
        for (int i = size() - 1; i >= 0; --i) {

            if (key.equals(get(i))) {
                return i;
            }

        }

        return -1;
    }

    @Override
    public UnmodifiableListIterator<E> listIterator() {
        return listIterator(0);
    }

    @Override
    public UnmodifiableListIterator<E> listIterator(int position) {

        int size = size();
        Preconditions.checkPositionIndex(position, size);

        // An empty list hands back the shared EMPTY_ITR; the position has already been checked
        // above.
        return (isEmpty() ? (UnmodifiableListIterator<E>) EMPTY_ITR : new ListItr<>(this, position));
    }

    /**
     * @deprecated Unsupported operation.
     */
    @Deprecated
    @Override
    public final E remove(int index) {
        throw new UnsupportedOperationException();
    }

    /**
     * @deprecated Unsupported operation.
     */
    @Deprecated
    @Override
    public final E set(int index, E element) {
        throw new UnsupportedOperationException();
    }

    @SuppressWarnings({"CheckReturnValue", "ModifiedButNotUsed"})
    @Override
    public ImmutableList<E> subList(int fromIndex, int toIndex) {

        int size = size();
        Preconditions.checkPositionIndexes(fromIndex, toIndex, size);

        int range = (toIndex - fromIndex);

        // A range covering the whole list returns this list itself and an empty range the shared
        // EMPTY list; only a proper sub-range creates a view.
        if (range == size) {
            return this;
        }
        else if (range == 0) {
            return (ImmutableList<E>) RegularImmutableList.EMPTY;
        }

        // For subList(2, 5) on a ten-element list this creates a view with offset 2 and length 3.
        return new SubList(fromIndex, range);
    }

    @Override
    public UnmodifiableListIterator<E> unmodifiableIterator() {
        return listIterator();
    }

    /**
     * View over a slice of the enclosing list that holds only an offset and length and reads every
     * element through the enclosing list's get.
     */
    public class SubList extends ImmutableList<E> {

        public final transient int length;
        public final transient int offset;

        public SubList(int offset, int length) {

            this.offset = offset;
            this.length = length;
        }

        @Override
        public Object[] backingArray() {
            return ImmutableList.this.backingArray();
        }

        @Override
        public int endIndex() {
            // With the enclosing list starting at 0, offset 2 and length 3 give start 2 and end 5
            // in the shared backing array.
            return (ImmutableList.this.startIndex() + offset + length);
        }

        @Override
        public E get(int index) {

            // The index is checked against the slice length first, so an index valid in the
            // enclosing list but past the slice still fails.
            Preconditions.checkElementIndex(index, length);

            return ImmutableList.this.get(index + offset);
        }

        @Override
        public int startIndex() {
            return (ImmutableList.this.startIndex() + offset);
        }

        @Override
        public Iterator iterator() {
            return listIterator();
        }

        @Override
        public int size() {
            return length;
        }

        @SuppressWarnings({"CheckReturnValue", "ModifiedButNotUsed"})
        @Override
        public ImmutableList<E> subList(int fromIndex, int toIndex) {

            // Bounds are checked against the slice, then shifted so the new view is cut from the
            // enclosing list directly instead of nesting views: subList(1, 2) of the slice above
            // becomes subList(3, 4) of the enclosing list.
            Preconditions.checkPositionIndexes(fromIndex, toIndex, length);

            return ImmutableList.this.subList(fromIndex + offset, toIndex + offset);
        }
    }

    /**
     * Adapts an ImmutableList to IndexedListIterator by passing the list size and start position
     * to the parent and answering element lookups with the list's get.
     */
    public static class ListItr<E> extends IndexedListIterator<E> {

        public final ImmutableList<E> list;

        public ListItr(ImmutableList<E> store, int start) {

            super(store.size(), start);

            list = store;
        }

        @Override
        public E get(int index) {
            return list.get(index);
        }
    }
}
