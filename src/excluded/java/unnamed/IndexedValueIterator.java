/*
 * Read-only iterator that pairs each element of the wrapped iterator with its zero-based position.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import java.util.Iterator;

import kotlin.collections.IndexedValue;

public final class IndexedValueIterator implements Iterator<IndexedValue<Object>>, MappedMarker
{

	public int index;
	public final Iterator iterator;

	public IndexedValueIterator(Iterator iterator) {
		iterator.getClass();
		this.iterator = iterator;
	}

	@Override
	public final IndexedValue next() {
		// The index is read before the counter is incremented, so the first element gets 0. After
		// Integer.MAX_VALUE elements the counter wraps negative, and the overflow error is thrown
		// before the next element is read.
		int index = this.index;
		this.index = index + 1;
		if (index < 0) {
			CollectionsKt.throwCountOverflow();
		}
		Object value = iterator.next();
		return new IndexedValue<>(index, value);
	}

	@Override
	public final boolean hasNext() {
		return iterator.hasNext();
	}

	@Override
	public void remove() {
		throw new UnsupportedOperationException("Operation is not supported for read-only collection");
	}
}
