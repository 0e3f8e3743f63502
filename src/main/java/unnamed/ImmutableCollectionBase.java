/*
 * Read-only base for collections: subclasses supply iterator() and size(), and the bulk mutators
 * are final and throw. copyIntoArray and the backing-array hooks let a subclass expose its
 * storage.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

/**
 * Base of the immutable collections: every modifying operation throws UnsupportedOperationException.
 */
public abstract class ImmutableCollectionBase<E> extends AbstractCollection<E> {

    public abstract Iterator<E> unmodifiableIterator();

    /**
     * Copies the elements in iteration order, starting at dst[offset], and returns the next free
     * index; for example, three elements at offset 2 fill indices 2 to 4 and return 5. dst must
     * have room, or ArrayIndexOutOfBoundsException follows.
     */
    public int copyIntoArray(Object[] dst, int offset) {
        for (E element : this) {
            dst[offset++] = element;
        }
        return offset;
    }

    /**
     * Null means no array is exposed; a subclass that returns one must also override startIndex
     * and endIndex, which otherwise throw.
     */
    public Object[] backingArray() {
        return null;
    }

    public int startIndex() {
        throw new UnsupportedOperationException();
    }

    public int endIndex() {
        throw new UnsupportedOperationException();
    }

    /**
     * add, remove, addAll, removeAll, retainAll and clear are final, so no subclass can make the
     * collection mutable through them.
     */
    @Override
    public final boolean add(E element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean remove(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection<? extends E> elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeAll(Collection<?> elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean retainAll(Collection<?> elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }
}
