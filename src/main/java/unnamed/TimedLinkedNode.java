/*
 * Node of a singly linked chain that carries a mutable timestamp. next starts out null and changes
 * through setNext or a direct field write; subclasses implement insertAfter and copyAt.
 */
package unnamed;

public abstract class TimedLinkedNode {
    public TimedLinkedNode next;
    public long timestamp;

    public TimedLinkedNode(long timestamp) {
        this.timestamp = timestamp;
    }

    public final TimedLinkedNode getNext() {
        return this.next;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final void setNext(TimedLinkedNode timedLinkedNode) {
        this.next = timedLinkedNode;
    }

    public final void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public abstract void insertAfter(TimedLinkedNode timedLinkedNode);

    public abstract TimedLinkedNode copyAt(long timestamp);
}
