/*
 * A list iterator whose cursor runs from 0 to size. next reads get(position) and then advances,
 * while previous steps back and then reads, so next followed by previous returns the same element
 * twice. Subclasses supply only get(int).
 */
package unnamed;

import java.util.NoSuchElementException;

/**
 * List iterator over positions 0 to size, reading each element through get(int).
 */
public abstract class IndexedListIterator<E> extends UnmodifiableListIterator<E> {
    private final int size;
    private int position;

    protected IndexedListIterator(int size, int position) {
        Preconditions.checkPositionIndex(position, size);
        this.size = size;
        this.position = position;
    }

    public abstract E get(int index);

    @Override
    public final boolean hasNext() {
        return position < size;
    }

    @Override
    public final E next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Post-increment: with position 0 and size 3, next returns get(0) and leaves the position
        // at 1.
        return get(position++);
    }

    @Override
    public final int nextIndex() {
        return position;
    }

    @Override
    public final boolean hasPrevious() {
        return position > 0;
    }

    @Override
    public final E previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        // Pre-decrement mirrors next: from position 1, previous returns get(0) and leaves the
        // position at 0.
        return get(--position);
    }

    @Override
    public final int previousIndex() {
        return position - 1;
    }
}
