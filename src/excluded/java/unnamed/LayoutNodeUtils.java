/*
 * Creates compositions for a layout node under a parent composition. Both methods pass the node
 * through androidx.compose.ui.platform.r.a and hand the result and the parent to a factory: one
 * makes a NodeComposition, the other a ReusableNodeComposition.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

public abstract class LayoutNodeUtils {
    public static final NodeComposition createOwnerHolder(LayoutNode layoutNode, androidx.compose.runtime.b parent) {
        return NodeCompositions.create(androidx.compose.ui.platform.r.a(layoutNode), parent);
    }

    public static final ReusableNodeComposition createSubcomposition(LayoutNode layoutNode, androidx.compose.runtime.b parent) {
        return ReusableNodeCompositions.create(androidx.compose.ui.platform.r.a(layoutNode), parent);
    }
}
