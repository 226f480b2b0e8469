/*
 * Finds the layout node for an animation handle and passes its id, the two longs, the handle and
 * the callback to its owner's rect manager. Returns the resulting registration handle.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

import kotlin.jvm.functions.Function1;

public abstract class LayoutRectsKt {

    public static final AnimationHandle.RegistrationHandle requestRectForNode(AnimationHandle animationHandle, long animationProgress, long startTime, Function1 function1) {

        LayoutNode layoutNode = LayoutNodes.nodeOf(animationHandle);
        int layoutNodeId = layoutNode.u();

        return Owners.ownerOf(layoutNode).getRectManager().m(layoutNodeId, animationProgress, startTime, animationHandle, function1);
    }
}
