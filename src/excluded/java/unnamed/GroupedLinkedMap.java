/*
 * Pools values grouped by key, with the groups chained in a circular doubly linked list around a
 * sentinel head. get moves the key's group to the front and pops its newest value, while put
 * appends a value to its group and adds new groups at the back. removeLast takes values from the
 * back, where groups that get has not touched recently sit, and drops groups it finds empty. The
 * map and the list always hold the same groups, and offer is called on a key already present as
 * well as on the key of a dropped group.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupedLinkedMap {
    /**
     * Sentinel with a null key and no values; head.next is the group most recently moved to the
     * front, and head.prev is the one at the back.
     */
    public final LinkedEntry head = new LinkedEntry();
    public final Map keyToBucket = new HashMap();

    public static class LinkedEntry {
        public LinkedEntry next;
        public final Object key;
        public LinkedEntry prev;
        /**
         * Created lazily on the first add, so a group that has never held a value carries no list.
         */
        public List values;

        public LinkedEntry() {
            this(null);
        }

        public LinkedEntry(Object key) {
            this.prev = this;
            this.next = this;
            this.key = key;
        }

        /**
         * Pops the newest value of this group (last in, first out), or returns null when the group
         * has none.
         */
        public Object removeLast() {
            int size = size();
            if (size > 0) {
                return this.values.remove(size - 1);
            }
            return null;
        }

        public int size() {
            List list = this.values;
            if (list != null) {
                return list.size();
            }
            return 0;
        }

        public void add(Object value) {
            if (this.values == null) {
                this.values = new ArrayList();
            }
            this.values.add(value);
        }
    }

    public static void unlink(LinkedEntry entry) {
        LinkedEntry prev = entry.prev;
        prev.next = entry.next;
        entry.next.prev = prev;
    }

    /**
     * On a miss an empty group is created and listed, so the call returns null but leaves the key
     * registered until removeLast drops the empty group.
     */
    public Object get(PoolableKey key) {
        LinkedEntry linkedEntry = (LinkedEntry) this.keyToBucket.get(key);
        if (linkedEntry == null) {
            linkedEntry = new LinkedEntry(key);
            this.keyToBucket.put(key, linkedEntry);
        } else {
            // When a group already exists, the key passed in is not stored; offer is called on it
            // and the key first stored stays.
            key.offer();
        }
        addToHead(linkedEntry);
        return linkedEntry.removeLast();
    }

    public final void addToHead(LinkedEntry entry) {
        // A new entry still points at itself, so unlink only rewrites its own links; the same call
        // therefore serves both fresh entries and entries already in the list.
        unlink(entry);
        LinkedEntry linkedEntry = this.head;
        entry.prev = linkedEntry;
        entry.next = linkedEntry.next;
        // entry's own prev and next must be set before link, because link makes those neighbours
        // point back at entry.
        link(entry);
    }

    public static void link(LinkedEntry entry) {
        entry.next.prev = entry;
        entry.prev.next = entry;
    }

    public final void addToTail(LinkedEntry entry) {
        unlink(entry);
        entry.prev = this.head.prev;
        entry.next = this.head;
        link(entry);
    }

    /**
     * New groups go to the tail, so values stored under a key that get has never asked for are the
     * first ones removeLast reaches.
     */
    public void put(PoolableKey key, Object value) {
        LinkedEntry linkedEntry = (LinkedEntry) this.keyToBucket.get(key);
        if (linkedEntry == null) {
            linkedEntry = new LinkedEntry(key);
            addToTail(linkedEntry);
            this.keyToBucket.put(key, linkedEntry);
        } else {
            key.offer();
        }
        linkedEntry.add(value);
    }

    // Walks from the least recently used entry and drops entries that have no values left.
    public Object removeLast() {
        for (LinkedEntry linkedEntry = this.head.prev; !linkedEntry.equals(this.head); linkedEntry = linkedEntry.prev) {
            // A group that still has values gives up its newest one and keeps its place; only a
            // group that turns out empty is unlinked and forgotten.
            Object last = linkedEntry.removeLast();
            if (last != null) {
                return last;
            }
            unlink(linkedEntry);
            this.keyToBucket.remove(linkedEntry.key);
            ((PoolableKey) linkedEntry.key).offer();
        }
        // Reached only when every group was empty, and by then all of them have been removed.
        return null;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("GroupedLinkedMap( ");
        LinkedEntry next = this.head.next;
        boolean hasEntries = false;
        while (!next.equals(this.head)) {
            sb.append('{');
            sb.append(next.key);
            sb.append(':');
            sb.append(next.size());
            sb.append("}, ");
            next = next.next;
            hasEntries = true;
        }
        if (hasEntries) {
            // Trims the trailing comma and space, so groups a with 2 values and b with 0 print as
            // GroupedLinkedMap( {a:2}, {b:0} ), in order from head to tail.
            sb.delete(sb.length() - 2, sb.length());
        }
        sb.append(" )");
        return sb.toString();
    }
}
