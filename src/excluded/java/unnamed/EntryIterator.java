/*
 * Iterates a map's entries and returns, for each step, an entry that holds the key and value read
 * at that moment. Calling setValue on that entry writes back to the map only while the map's
 * modification value still equals the one this iterator expects.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class EntryIterator extends BaseMapIterator implements Iterator, Collection2 {

    public EntryIterator(nbl snapshotStateMap, Iterator it) {
        super(snapshotStateMap, it);
    }

    @Override
    public Map.Entry next() {
        // The iterator moves forward before checking, so current() already refers to the new
        // position.
        advance();
        if (current() != null) {
            // Entry whose setValue writes through to the map while the iterator is still valid
            final class IteratorEntry implements Map.Entry, CollectionMarkers.MutableEntry {
                public final Object key;
                public Object value;

                public IteratorEntry() {
                    // The key and value are copied when the entry is created, so later map changes
                    // show through getValue only when made by this entry's own setValue.
                    Map.Entry entry = EntryIterator.this.current();
                    key = entry.getKey();
                    Map.Entry entry1 = EntryIterator.this.current();
                    value = entry1.getValue();
                }

                public void setCurrentValue(Object value) {
                    this.value = value;
                }

                @Override
                public Object getKey() {
                    return key;
                }

                @Override
                public Object getValue() {
                    return value;
                }

                @Override
                public Object setValue(Object newValue) {
                    BaseMapIterator iterator = EntryIterator.this;
                    // The write is allowed only if the map's h() still equals this iterator's
                    // expected value; any other change made since then sends control to the
                    // concurrent-modification path.
                    if (iterator.map().h() == BaseMapIterator.expectedModification(iterator)) {
                        Object previous = getValue();
                        iterator.map().put(getKey(), newValue);
                        // The local copy is updated after the put, so getValue returns the new
                        // value and the method returns the old one.
                        setCurrentValue(newValue);
                        return previous;
                    }
                    ModificationErrors.concurrentModification();
                    return null;
                }
            }
            return new IteratorEntry();
        }
        // Reached when the advance left no current entry, for example when next is called after
        // the last element.
        StateErrors.illegalState();
        return null;
    }
}
