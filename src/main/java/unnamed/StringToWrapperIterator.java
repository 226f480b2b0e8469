/*
 * Iterator that lazily wraps each String from its delegate in a new StringWrapper.
 */
package unnamed;

import java.util.Iterator;

public final class StringToWrapperIterator implements Iterator {
    public final Iterator delegate;

    public StringToWrapperIterator(Iterator delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public final Object next() {
        // A non-String element throws ClassCastException; remove is not overridden and keeps the
        // Iterator default.
        return new StringWrapper((String) delegate.next());
    }
}
