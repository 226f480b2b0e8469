/*
 * Walks a ScopeQuery from a start index up to an exclusive end, handing out one IndexRange per
 * step. It records the source's modification count at construction and calls Iteration.fail() on a
 * restricted source or when the count later differs.
 */
package unnamed;

import java.util.Iterator;

public final class CheckedIterator implements Iterator, Collection2 {
    public int cursor;
    public final int end;
    public final int expectedModCount;
    public final ScopeQuery source;

    public CheckedIterator(ScopeQuery source, int start, int end) {
        this.source = source;
        this.end = end;
        this.cursor = start;
        this.expectedModCount = source.getModCount();
        if (source.isRestricted()) {
            Iteration.fail();
        }
    }

    @Override // java.util.Iterator
    public Range next() {
        checkModCount();
        int start = this.cursor;
        // The advance comes from the source's step and the current start; if it jumps past end,
        // hasNext still stops because it compares with <.
        this.cursor += Iteration.stepOf(this.source.getStep(), start);
        return new IndexRange(this.source, start, this.expectedModCount);
    }

    public final void checkModCount() {
        if (this.source.getModCount() != this.expectedModCount) {
            Iteration.fail();
        }
    }

    @Override // java.util.Iterator
    public boolean hasNext() {
        return this.cursor < this.end;
    }

    @Override // java.util.Iterator
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
