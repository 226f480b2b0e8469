/*
 * Finds the Android View that hosts the composition containing the modifier node behind an
 * animation handle.
 */
package unnamed;

import android.view.View;

public abstract class AndroidViewHolder {
    public static final View getAndroidView(AnimationHandle animationHandle) {
        // A detached node only logs a warning and the lookup still goes on.
        if (!animationHandle.getNode().isAttached()) {
            Logs.warn("Cannot get View because the Modifier node is not currently attached.");
        }
        ModifierNode modifierNode = AnimationUtils.getModifierNode(animationHandle);
        androidx.compose.ui.node.l layoutNode = Nodes.toLayoutNode(modifierNode);
        // Throws NullPointerException if no layout node was resolved.
        layoutNode.getClass();
        // The layout node's owner is the View that hosts the composition.
        return (View) NodeOwners.requireOwner(layoutNode);
    }
}
