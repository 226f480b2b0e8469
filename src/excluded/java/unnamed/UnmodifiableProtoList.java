/*
 * A read-only list view over another AdapterList. Reads, size, raw access and the underlying
 * elements all come from the delegate. accept throws UnsupportedOperationException, and the
 * AbstractList mutators keep their default throwing behaviour. Iteration uses dedicated iterator
 * classes built on this view.
 */
package unnamed;

import com.google.android.gms.internal.pal.zzaby;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class UnmodifiableProtoList extends AbstractList implements RandomAccess, AdapterList {
    public final AdapterList delegate;

    public UnmodifiableProtoList(AdapterList adapterList) {
        this.delegate = adapterList;
    }

    public static AdapterList delegateOf(UnmodifiableProtoList list) {
        return list.delegate;
    }

    @Override
    public final void accept(zzaby value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final AdapterList getUnmodifiableView() {
        // Already unmodifiable, so it returns itself rather than wrapping again.
        return this;
    }

    @Override
    public final Object getRaw(int i) {
        return this.delegate.getRaw(i);
    }

    @Override
    public final List getUnderlyingElements() {
        return this.delegate.getUnderlyingElements();
    }

    @Override
    public final Object get(int i) {
        // The cast requires the delegate to be a LazyStringArrayList2. Any other delegate makes
        // get throw ClassCastException.
        return ((LazyStringArrayList2) this.delegate).get(i);
    }

    @Override
    public final Iterator iterator() {
        return new ProtoListIterator(this);
    }

    @Override
    public final ListIterator listIterator(int i) {
        return new ProtoListListIterator(this, i);
    }

    @Override
    public final int size() {
        return this.delegate.size();
    }
}
