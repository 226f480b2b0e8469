/*
 * Routes next to nextValue and makes remove always throw UnsupportedOperationException.
 */
package unnamed;

public abstract class BaseIterator implements ValueIterator {
    @Override
    public final Object next() {
        return nextValue();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
