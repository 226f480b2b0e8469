/*
 * Pairs an owner reference with four CoroutineScope2 instances. Each is built from a fresh
 * 16-element array of its own node type and a starting value of 0, and two of them share the
 * DeferredHolder2 element type.
 */
package unnamed;

import androidx.compose.ui.node.BackwardsCompatNode;
import androidx.compose.ui.node.LayoutNode;

public final class NodeCache {
    public final androidx.compose.ui.node.l owner;
    public final CoroutineScope2 backwardsCompatNodes;
    public final CoroutineScope2 jrdNodes;
    public final CoroutineScope2 layoutNodes;
    public final CoroutineScope2 deferredJrdNodes;

    public NodeCache(androidx.compose.ui.node.l owner) {
        this.owner = owner;
        this.backwardsCompatNodes = new CoroutineScope2(new BackwardsCompatNode[16], 0);
        this.jrdNodes = new CoroutineScope2(new DeferredHolder2[16], 0);
        this.layoutNodes = new CoroutineScope2(new LayoutNode[16], 0);
        this.deferredJrdNodes = new CoroutineScope2(new DeferredHolder2[16], 0);
    }
}
