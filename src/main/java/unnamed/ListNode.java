/*
 * Mutable singly linked node: a value and the following node, null until set.
 */
package unnamed;

public final class ListNode {
   public Object value;
   public ListNode next;
}
