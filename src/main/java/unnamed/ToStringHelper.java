/*
 * Builds strings such as Name{a, b}. Values are kept in a singly linked list behind a sentinel
 * head, and tail points at the last node so each append takes constant time.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class ToStringHelper {
    public final String className;
    public final ListNode head = new ListNode();
    public ListNode tail;

    public ToStringHelper(String name, byte[] unused) {
        this.tail = this.head;
        // A null name throws NullPointerException here, before any values can be added.
        this.className = Objects.requireNonNull(name);
    }

    public final ToStringHelper addValue(Object obj) {
        ListNode currentNode = new ListNode();
        this.tail.next = currentNode;
        tail = currentNode;
        currentNode.value = obj;
        return this;
    }

    @Override
    public final String toString() {
        String separator = "";
        StringBuilder result = new StringBuilder(32).append(this.className).append('{');
        for (ListNode current = this.head.next; current != null; current = current.next) {
            Object value = current.value;
            result.append(separator);
            String valueStr;
            // Arrays print their contents at every depth. For example, int[]{1, 2} wrapped in an
            // Object[] gives "[[1, 2]]", which is trimmed to "[1, 2]". A null value is appended as
            // "null".
            if (value != null && value.getClass().isArray()) {
                // Strips the brackets added around the single wrapped element.
                valueStr = Arrays.deepToString(new Object[]{value});
                result.append(valueStr, 1, valueStr.length() - 1);
            } else {
                result.append(value);
            }
            separator = ", ";
        }
        return result.append('}').toString();
    }
}
