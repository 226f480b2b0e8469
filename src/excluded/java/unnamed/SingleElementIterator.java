/*
 * List iterator that passes i and 1 to BaseListIterator. next and previous check bounds, step the
 * index by one and return the same stored element every time.
 */
package unnamed;

public final class SingleElementIterator<T> extends BaseListIterator {
    public final T element;

    public SingleElementIterator(T element, int i) {
        super(i, 1);
        this.element = element;
    }

    @Override
    public T next() {
        checkHasNext();
        setIndex(getIndex() + 1);
        return this.element;
    }

    @Override
    public T previous() {
        checkHasPrevious();
        setIndex(getIndex() - 1);
        return this.element;
    }
}
