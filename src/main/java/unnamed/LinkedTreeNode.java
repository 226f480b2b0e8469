/*
 * Map entry node that belongs both to a tree, through parent, left, right and height, and to a
 * circular doubly linked list, through next and prev. The one-argument constructor makes a header
 * whose links point to itself, forming an empty ring. The five-argument constructor splices a new
 * leaf between the given prev and next. setValue rejects null unless allowNullValues is set.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class LinkedTreeNode implements Map.Entry {
    public final boolean allowNullValues;
    public LinkedTreeNode next;
    public LinkedTreeNode prev;
    public LinkedTreeNode parent;
    public LinkedTreeNode left;
    public LinkedTreeNode right;
    public final Object key;
    public int height;

    public Object value;

    public LinkedTreeNode(boolean allowNullValues) {
        this.key = null;
        this.allowNullValues = allowNullValues;
        this.prev = this;
        this.next = this;
    }

    public LinkedTreeNode(boolean allowNullValues, LinkedTreeNode parent, Object key, LinkedTreeNode next, LinkedTreeNode prev) {
        this.parent = parent;
        this.key = key;
        this.allowNullValues = allowNullValues;
        // A new node is a leaf, so its height is 1; the header keeps height 0.
        this.height = 1;
        this.next = next;
        this.prev = prev;
        // Splicing into a ring that holds only header H, with prev and next both H, sets H.next
        // and H.prev to this node and gives a ring of two.
        prev.next = this;
        next.prev = this;
    }

    public final boolean equals(Object object) {
        if (!(object instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) object;
        Object k = this.key;
        if (k == null ? entry.getKey() == null : k.equals(entry.getKey())) {
            Object v = this.value;
            Object w = entry.getValue();
            if (v == null ? w == null : v.equals(w)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    public final int hashCode() {
        Object k = this.key;
        int hash1 = k == null ? 0 : k.hashCode();
        Object v = this.value;
        int hash2 = v != null ? v.hashCode() : 0;
        // The XOR of the two hashes is the Map.Entry hashCode rule, so this node hashes like any
        // equal entry from another map.
        return hash1 ^ hash2;
    }

    @Override
    public final Object setValue(Object value) {
        if (value == null && !this.allowNullValues) {
            Intrinsics.throwJavaNpe("value == null");
            return null;
        }
        Object oldValue = this.value;
        this.value = value;
        return oldValue;
    }

    public final String toString() {
        String str = String.valueOf(this.key);
        String str2 = String.valueOf(this.value);
        int l = str.length();
        int m = str2.length();
        StringBuilder sb = new StringBuilder();
        // Reserves room for the key, one '=' and the value.
        sb.ensureCapacity(l + 1 + m);
        sb.append(str);
        sb.append("=");
        sb.append(str2);
        return sb.toString();
    }
}
