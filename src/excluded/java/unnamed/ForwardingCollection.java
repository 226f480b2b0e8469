/*
 * Abstract Collection whose bulk, query, removal and toArray methods all pass straight to whatever
 * delegate() returns. Subclasses supply delegate(). Because these methods are final, they cannot
 * change this forwarding. delegate() is called afresh on every operation, so each call acts on the
 * collection it returns at that moment. Results, exceptions and side effects are those of that
 * collection.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public abstract class ForwardingCollection extends ForwardingObject implements Collection {
    public abstract Collection delegate();

    @Override
    public final boolean addAll(Collection collection) {
        return delegate().addAll(collection);
    }

    @Override
    public final void clear() {
        delegate().clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return delegate().contains(obj);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        return delegate().containsAll(collection);
    }

    @Override
    public final boolean isEmpty() {
        return delegate().isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return delegate().iterator();
    }

    @Override
    public final boolean remove(Object obj) {
        return delegate().remove(obj);
    }

    @Override
    public final boolean removeAll(Collection collection) {
        return delegate().removeAll(collection);
    }

    @Override
    public final boolean retainAll(Collection collection) {
        return delegate().retainAll(collection);
    }

    @Override
    public final int size() {
        return delegate().size();
    }

    @Override
    public final Object[] toArray() {
        return delegate().toArray();
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        return delegate().toArray(objArr);
    }
}
