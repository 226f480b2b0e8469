/*
 * Base iterator that computes elements on demand: a subclass implements computeNext() and calls
 * endOfData() when nothing is left, and hasNext() caches the computed element until next() takes
 * it.
 */
package unnamed;

import java.util.Iterator;

public abstract class LazyAbstractIterator<T> implements Iterator<T> {
    public T next;
    /**
     * 2 means no element is computed yet, 1 that next holds one, 3 that the end was reached, and 4
     * that computeNext() is running.
     */
    public int state = 2;

    public abstract T computeNext();

    public final T endOfData() {
        this.state = 3;
        return null;
    }

    @Override
    public final boolean hasNext() {
        // State 4 means hasNext() was called again before computeNext() returned, and that case
        // goes to Errors.illegalState().
        if (this.state != 4) {
            if (this.state == 0) {
                throw null;
            }
            switch (this.state - 1) {
                case 0:
                    return true;
                case 2:
                    return false;
                // From state 2 the element is computed once; endOfData() sets state 3 during that
                // call, so the check after it tells the end apart from a real element, even a null
                // one.
                default:
                    this.state = 4;
                    this.next = computeNext();
                    if (this.state != 3) {
                        this.state = 1;
                        return true;
                    }
                    return false;
            }
        }
        Errors.illegalState();
        return false;
    }

    @Override
    public final T next() {
        if (hasNext()) {
            // Resetting to 2 and clearing next makes the following hasNext() compute a fresh
            // element and drops the iterator's reference to the one returned.
            this.state = 2;
            T t = this.next;
            this.next = null;
            return t;
        }
        EmptyCheck.noSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
