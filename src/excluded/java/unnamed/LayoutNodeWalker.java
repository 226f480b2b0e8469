/*
 * Climbs from the layout node that coordinator.O0() gives and returns the Q2 coordinator of the
 * final node's x0. Each step reads B0 and that node's l0, and the walk stops as soon as either is
 * null. Otherwise it moves to B0 when that l0's Z0 is true, and to that l0 itself when it is
 * false.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

public abstract class LayoutNodeWalker {

    public static final androidx.compose.ui.node.h findOuterCoordinator(androidx.compose.ui.node.h coordinator) {
        LayoutNode layoutNode = coordinator.O0();
        while (true) {
            LayoutNode parent = layoutNode.B0();
            if ((parent != null ? parent.l0() : null) == null) {
                break;
            }
            LayoutNode parent2 = layoutNode.B0();
            LayoutNode parentL0 = parent2 != null ? parent2.l0() : null;
            if (parentL0.Z0()) {
                layoutNode = layoutNode.B0();
                continue;
            }
            LayoutNode parent3 = layoutNode.B0();
            layoutNode = parent3.l0();
        }
        androidx.compose.ui.node.h outerCoordinator = layoutNode.x0().Q2();
        return outerCoordinator;
    }
}
