/*
 * A partial Set view whose size, emptiness and clear are answered by an ObservableStateMap; the
 * other Set operations are left to subclasses.
 */
package unnamed;

import java.util.Set;

public abstract class DelegatingSet implements Set<Object>, MutableSetMarker {
    public final ObservableStateMap delegate;

    @Override
    public Object[] toArray(Object[] array) {
        // Array conversion goes through helpers that read this set, not the map.
        return CollectionArrays.toArrayInto(this, array);
    }

    public DelegatingSet(ObservableStateMap delegate) {
        this.delegate = delegate;
    }

    public final ObservableStateMap getDelegate() {
        return this.delegate;
    }

    @Override
    public void clear() {
        this.delegate.clear();
    }

    /**
     * Subclasses override this to change what size reports, because size itself is final.
     */
    public int delegateSize() {
        return this.delegate.size();
    }

    @Override
    public boolean isEmpty() {
        return this.delegate.isEmpty();
    }

    @Override
    public final int size() {
        return delegateSize();
    }

    @Override
    public Object[] toArray() {
        return CollectionArrays.toArray(this);
    }
}
