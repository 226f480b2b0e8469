package unnamed;

import java.util.ListIterator;

public abstract class ReadOnlyListIterator<E> extends ReadOnlyIterator<E> implements ListIterator<E> {
    @Override
    public final void add(E element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(E element) {
        throw new UnsupportedOperationException();
    }
}
