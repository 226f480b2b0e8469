/*
 * List iterator base where add and set always throw UnsupportedOperationException; both methods
 * are final, so subclasses cannot allow them.
 */
package unnamed;

import java.util.ListIterator;

public abstract class UnmodifiableListIterator extends AbstractListIteratorBase implements ListIterator {
    @Override // java.util.ListIterator
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.ListIterator
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
