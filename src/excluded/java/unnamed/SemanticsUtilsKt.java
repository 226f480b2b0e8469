/*
 * Finds adjustable sliders in a semantics tree and reports each one with its depth, window bounds
 * and coordinates. forEachDescendantNode keeps its own stack of nodes, and isAdjustableSlider
 * decides whether to report a node or keep descending. getChildren and getSetProgressAction are
 * the shared lookups behind the walk.
 */
package unnamed;

import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.unit.IntRectKt;
import androidx.compose.ui.layout.LayoutCoordinates;

import androidx.compose.ui.node.NodeCoordinator;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class SemanticsUtilsKt {
    // Walks the visible descendants and reports each adjustable slider with its depth and window bounds.
    public static final void forEachDescendantNode(SemanticsNode semanticsNode, int i, Function1 function1) {
        // The loop body always ends in a return, so the loop runs exactly once.
        while (true) {
            NodeVector vector = new NodeVector(new SemanticsNode[16], 0);
            vector.addAll(vector.getSize(), getChildren(semanticsNode));
            while (vector.getSize() != 0) {
                SemanticsNode it = (SemanticsNode) vector.removeAt(vector.getSize() - 1);
                if (!NodeVisibility.isHidden(it) && !it.z().h(SemanticsProperties.a.f())) {
                    NodeCoordinator coordinator = it.f();
                    if (coordinator != null) {
                        LayoutCoordinates coordinates = coordinator.t();
                        IntRect j = IntRectKt.roundToIntRect(LayoutBounds.boundsInWindow(coordinates, false, 1, null));
                        if (!j.m()) {
                            if (isAdjustableSlider(it)) {
                                function1.invoke(new AdjustableNode(it, i + 1, j, coordinates));
                                forEachDescendantNode(it, i + 1, function1);
                            } else {
                                vector.addAll(vector.getSize(), getChildren(it));
                            }
                        }
                    } else {
                        // A visible node without a coordinator is treated as an error; the walk
                        // stops by throwing, without reporting later nodes.
                        Checks.throwIllegalState("Expected semantics node to have a coordinator.");
                        Failures.unreachable();
                        return;
                    }
                }

            }
            return;
        }
    }

    /**
     * Bit 2 of i selects the default depth of 0, so top-level children are reported at depth 1.
     */
    public static void forEachDescendantNode$default(SemanticsNode $this$forEachDescendantNode, int depth, Function1 block, int i, Object obj) {
        if ((i & 2) != 0) {
            depth = 0;
        }
        forEachDescendantNode($this$forEachDescendantNode, depth, block);
    }

    /**
     * True only when the node has the set-progress action, has the S range info, and the value
     * returned by that range's a() is above 0. A value of exactly 0 does not count.
     */
    public static final boolean isAdjustableSlider(SemanticsNode semanticsNode) {
        Function2 setProgressAction = getSetProgressAction(semanticsNode);
        ScrollAxisRange progressBarRangeInfo = (ScrollAxisRange) SemanticsConfigurationKt.a(semanticsNode.z(), SemanticsProperties.a.S());
        return setProgressAction != null && progressBarRangeInfo != null && ((Number) progressBarRangeInfo.a().invoke()).floatValue() > 0.0f;
    }

    public static final List getChildren(SemanticsNode semanticsNode) {
        // Passes false for all three flags of n; the same lookup is used both for the starting
        // node and for nodes that are not sliders.
        return semanticsNode.n(false, false, false);
    }

    public static final Function2 getSetProgressAction(SemanticsNode semanticsNode) {
        return (Function2) SemanticsConfigurationKt.a(semanticsNode.z(), SemanticsActions.a.w());
    }
}
