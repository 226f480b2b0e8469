/*
 * Immutable node that holds an EntryCollection, an owning List and a link to a next node, all set
 * once in the constructor and only read afterwards through the getters.
 */
package unnamed;

import java.util.List;

public final class LinkedNode {
    public final EntryCollection children;
    public final LinkedNode next;
    public final List owner;

    public LinkedNode(EntryCollection entryCollection, List list, LinkedNode linkedNode) {
        this.children = entryCollection;
        this.owner = list;
        this.next = linkedNode;
    }

    public final EntryCollection getChildren() {
        return this.children;
    }

    public final LinkedNode getNext() {
        return this.next;
    }

    public final List getOwner() {
        return this.owner;
    }
}
