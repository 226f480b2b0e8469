/*
 * Collects elements in the base class's growable store and wraps them in a zzah list on build;
 * addItem and addAll return the builder so calls can be chained.
 */
package unnamed;

import com.google.android.gms.internal.common.zzah;

import java.util.Iterator;

public final class ImmutableListBuilder extends ArrayListBuilderBase {
    public ImmutableListBuilder(int initialCapacity) {
        super(4);
    }

    public ImmutableListBuilder() {
        super(4);
    }

    public final ImmutableListBuilder addItem(Object element) {
        super.addElement(element);
        return this;
    }

    /**
     * Drains the iterator, so it is exhausted afterward.
     */
    public final ImmutableListBuilder addAll(Iterator elements) {
        while (elements.hasNext()) {
            super.addElement(elements.next());
        }
        return this;
    }

    public final zzah build() {
        // the backing array is handed to the list, so flag it as shared
        shared = true;
        return zzah.x(elements, size);
    }
}
