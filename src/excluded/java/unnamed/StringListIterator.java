/*
 * Read-only ListIterator over the list returned by ReadOnlyStringList.getDelegateList, beginning
 * at startIndex. Navigation calls pass straight to the wrapped iterator and cast elements to
 * String. add, set and remove always throw UnsupportedOperationException, so the list cannot be
 * changed through this iterator.
 */
package unnamed;

import java.util.ListIterator;

public final class StringListIterator implements ListIterator {
    public final ListIterator delegate;
    public final ReadOnlyStringList this$0;
    public final int $startIndex;

    public StringListIterator(ReadOnlyStringList stringArrayList, int startIndex) {
        this.this$0 = stringArrayList;
        int index = startIndex;
        this.$startIndex = index;
        // By the List contract, listIterator(index) throws IndexOutOfBoundsException when
        // startIndex is negative or larger than the size. Otherwise the first next returns the
        // element at startIndex.
        this.delegate = ReadOnlyStringList.getDelegateList(stringArrayList).listIterator(index);
    }


    @Override
    public final void add(Object object) {
        // The cast runs first, so a non-String argument fails with ClassCastException instead of
        // UnsupportedOperationException.
        String string = (String) object;
        throw new UnsupportedOperationException();
    }


    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }


    @Override
    public final boolean hasPrevious() {
        return this.delegate.hasPrevious();
    }


    @Override
    public final Object next() {
        Object element = this.delegate.next();
        // A non-String element in the wrapped list throws ClassCastException here; previous has
        // the same cast.
        String next = (String) element;
        return next;
    }


    @Override
    public final int nextIndex() {
        return this.delegate.nextIndex();
    }


    @Override
    public final Object previous() {
        Object element = this.delegate.previous();
        String next = (String) element;
        return next;
    }


    @Override
    public final int previousIndex() {
        return this.delegate.previousIndex();
    }


    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }


    @Override
    public final void set(Object element) {
        String string = (String) element;
        throw new UnsupportedOperationException();
    }
}
