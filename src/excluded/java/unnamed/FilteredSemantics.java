/*
 * Built once per node: the constructor stores the SemanticsConfig returned by z() and collects
 * into a NodeIdSet the q() value of each node in the list from v() that the NodePredicate accepts.
 * Both results are final and read through getters.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsNode;

import java.util.List;

public final class FilteredSemantics {
    public final SemanticsConfig configuration;
    public final NodeIdSet matchingNodes;

    public FilteredSemantics(SemanticsNode semanticsNode, NodePredicate nodePredicate) {
        SemanticsConfig config = semanticsNode.z();
        this.configuration = config;
        List<SemanticsNode> children = semanticsNode.v();
        // Capacity equals the list size, which is an upper bound because each node adds at most
        // one value.
        NodeIdSet nodeIdSet = new NodeIdSet(children.size());
        int size = children.size();
        for (int i = 0; i < size; i++) {
            SemanticsNode child = children.get(i);
            if (nodePredicate.test(child.q())) {
                nodeIdSet.add(child.q());
            }
        }
        this.matchingNodes = nodeIdSet;
    }

    public final SemanticsConfig getConfiguration() {
        return this.configuration;
    }

    public final NodeIdSet getMatchingNodes() {
        return this.matchingNodes;
    }
}
