/*
 * Because the three mutators are final, no subclass can re-enable changes. A subclass only
 * supplies ListIterator's navigation methods: hasNext, next, hasPrevious, previous, nextIndex and
 * previousIndex.
 */
package unnamed;

import java.util.ListIterator;

/**
 * List iterator that refuses remove, add and set.
 */
public abstract class UnmodifiableListIterator<E> implements ListIterator<E> {

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void add(E element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(E element) {
        throw new UnsupportedOperationException();
    }
}
