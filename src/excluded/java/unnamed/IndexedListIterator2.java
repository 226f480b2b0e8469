/*
 * Bidirectional read-only iterator over a fixed number of elements, keeping a cursor that sits
 * between elements. A subclass supplies only elementAt. next reads at the cursor and then moves it
 * right, while previous first moves it left and then reads.
 */
package unnamed;

public abstract class IndexedListIterator2 extends ReadOnlyListIterator {
    public final int size;
    public int position;

    public IndexedListIterator2(int size, int position) {
        IndexChecks.checkPositionIndex(position, size, "index");
        this.size = size;
        this.position = position;
    }

    public abstract Object elementAt(int index);

    @Override
    public final boolean hasNext() {
        return this.position < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.position > 0;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            EmptyCheck.noSuchElement();
            return null;
        }
        // Example: with size 3 and position 2, next returns elementAt(2) and leaves position at 3,
        // so hasNext then returns false.
        int index = this.position;
        this.position = index + 1;
        return elementAt(index);
    }

    @Override
    public final int nextIndex() {
        return this.position;
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            EmptyCheck.noSuchElement();
            return null;
        }
        // Decrements first, so from position 3 this returns elementAt(2), the same element the
        // last next returned.
        int index = this.position - 1;
        this.position = index;
        return elementAt(index);
    }

    @Override
    public final int previousIndex() {
        return this.position - 1;
    }
}
