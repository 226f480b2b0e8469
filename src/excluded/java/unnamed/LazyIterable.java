/*
 * Iterable whose source function runs again on each iterator call; the Iterator it returns is
 * wrapped in an IndexingIterator.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;

public final class LazyIterable implements Iterable, Collection2 {
    public final Function0 source;

    public LazyIterable(Function0 source) {
        source.getClass();
        this.source = source;
    }

    @Override
    public Iterator iterator() {
        return new IndexingIterator((Iterator) source.invoke());
    }
}
