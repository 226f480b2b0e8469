/*
 * ListIterator over a SnapshotStateList that reads and writes through the list itself. index is
 * the position just before the cursor, lastIndex the element last returned by next() or previous()
 * (-1 when there is none), and expectedModCount the list's modification count at the last sync.
 * Every operation first compares that count with the list's, and add(), remove() and set() read it
 * again afterwards so their own writes do not trip the check.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.ListIterator;

public final class SnapshotListIterator implements ListIterator<Object>, Collection2 {
    public final SnapshotStateList list;
    public int index;
    public int lastIndex;
    public int expectedModCount;

    public SnapshotListIterator(SnapshotStateList list, int i) {
        this.list = list;
        // Stored one below the requested start, so starting at 0 gives index -1, nextIndex() 0 and
        // hasPrevious() false.
        this.index = i - 1;
        this.lastIndex = -1;
        this.expectedModCount = SnapshotLists.modificationCount(list);
    }

    @Override
    public void add(Object obj) {
        checkForComodification();
        // Inserts after the cursor and then moves the cursor past the new element, so the next
        // call to next() returns what followed it; lastIndex is cleared so set() and remove()
        // cannot target it.
        this.list.add(this.index + 1, obj);
        this.lastIndex = -1;
        this.index++;
        this.expectedModCount = SnapshotLists.modificationCount(this.list);
    }

    public final void checkForComodification() {
        if (SnapshotLists.modificationCount(this.list) == this.expectedModCount) {
            return;
        }
        Modifications.concurrent();
    }

    @Override
    public boolean hasNext() {
        // With index -1 and size 3, -1 < 2 and an element remains; at index 2 none does.
        return this.index < this.list.size() - 1;
    }

    @Override
    public boolean hasPrevious() {
        return this.index >= 0;
    }

    @Override
    public Object next() {
        checkForComodification();
        int i = this.index + 1;
        this.lastIndex = i;
        // Bounds are checked before get(), and index moves forward only after the read succeeds.
        SnapshotLists.checkIndex(i, this.list.size());
        Object obj = this.list.get(i);
        this.index = i;
        return obj;
    }

    @Override
    public int nextIndex() {
        return this.index + 1;
    }

    @Override
    public Object previous() {
        checkForComodification();
        // Reads the element at index itself and then steps the cursor back by one.
        SnapshotLists.checkIndex(this.index, this.list.size());
        int i = this.index;
        this.lastIndex = i;
        Object obj = this.list.get(i);
        this.index--;
        return obj;
    }

    @Override
    public int previousIndex() {
        return this.index;
    }

    @Override
    public void remove() {
        checkForComodification();
        // After next() returned the element at k, lastIndex is k; removing it and decrementing
        // index puts the cursor back before what used to be at k + 1.
        this.list.remove(this.lastIndex);
        this.index--;
        this.lastIndex = -1;
        this.expectedModCount = SnapshotLists.modificationCount(this.list);
    }

    @Override
    public void set(Object obj) {
        // lastIndex is kept, so set() can be repeated on the same element; after add() or remove()
        // it is -1, and set() goes to the failure helpers instead.
        checkForComodification();
        int i = this.lastIndex;
        if (i >= 0) {
            this.list.set(i, obj);
            this.expectedModCount = SnapshotLists.modificationCount(this.list);
            return;
        }
        SnapshotLists.lastIndexInvalid();
        Failures.fail();
    }
}
