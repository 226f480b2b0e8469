/*
 * Bidirectional list iterator over positions 0 to size, with subclasses supplying get(index). The
 * cursor sits between elements: next reads get(cursor) and then advances, while previous steps
 * back and then reads. For example, with size 3 and cursor 3, hasNext is false and previous
 * returns get(2), leaving the cursor at 2.
 */
package unnamed;

public abstract class IndexedIterator extends ListIteratorBase {
	public final int size;
    public int cursor;

	public IndexedIterator(int size, int position) {
		IndexChecks.checkPositionIndex(position, size, "index");
		this.size = size;
		this.cursor = position;
	}

	public abstract Object get(int index);

	@Override
	public final boolean hasNext() {
		return cursor < size;
	}

	@Override
	public final boolean hasPrevious() {
		return cursor > 0;
	}

	@Override
	public final Object next() {
		if (hasNext()) {
			return get(cursor++);
		}
        EmptyCheck.throwNoSuchElement();

		return null;
	}

	@Override
	public final int nextIndex() {
		return cursor;
	}

	@Override
	public final Object previous() {
		if (hasPrevious()) {
			return get(--cursor);
		}
        EmptyCheck.throwNoSuchElement();

		return null;
	}

	@Override
	public final int previousIndex() {
		return cursor - 1;
	}
}
