/*
 * List iterator over a single stored element. next and previous each shift the index by one, in
 * opposite directions, and return that same element.
 */
package unnamed;

public final class SingletonListIterator extends AbstractIndexedListIterator {

    public final Object element;

    public SingletonListIterator(Object obj, int i) {

        super(i, 1);
        this.element = obj;
    }

    @Override // java.util.ListIterator
    public Object next() {

        // The index changes only after this check returns, so a failed check leaves the position
        // unchanged.
        checkHasNext();
        setIndex(getIndex() + 1);
        return element;
    }

    @Override // java.util.ListIterator
    public Object previous() {

        checkHasPrevious();
        setIndex(getIndex() - 1);
        return element;
    }
}
