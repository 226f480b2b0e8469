/*
 * Routes next() to the subclass's nextElement() and rejects every remove() call with
 * UnsupportedOperationException.
 */
package unnamed;

public abstract class AbstractSourceIterator implements ElementIterator
{
    @Override
    public final Object next() {
        return this.nextElement();
    }
    
    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
