/*
 * Passes the node to w on the focus owner of its required owner.
 */
package unnamed;

import androidx.compose.ui.focus.FocusTargetNode;

public abstract class FocusUtils {
   public static final void clearFocus(FocusTargetNode node) {
      NodeOwners.requireOwner(node).getFocusOwner().w(node);
   }
}
