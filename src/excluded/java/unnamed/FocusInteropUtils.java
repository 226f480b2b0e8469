/*
 * Links Compose focus to Android views: it shifts focus bounds from one view's screen position
 * into another's, tests whether two views share an ancestor, finds the view behind a modifier
 * node, and chains focus modifiers. The public wrappers at the top delegate to the methods below.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewParent;

import androidx.compose.ui.focus.FocusOwner;

public abstract class FocusInteropUtils {

    public static final boolean areSiblings(View view, View view2) {
        return haveCommonParent(view, view2);
    }

    public static final Rect getFocusBounds(FocusOwner focusOwner, View view, View view2) {
        return computeFocusBounds(focusOwner, view, view2);
    }

    public static final View getInteropView(androidx.compose.ui.b.c node) {
        return findInteropView(node);
    }

    public static final androidx.compose.ui.b applyFocusModifiers(androidx.compose.ui.b modifier) {
        return androidx.compose.ui.focus.d.a(modifier.k(FocusInteropElement.INSTANCE)).k(FocusGroupElement.INSTANCE).k(FocusTargetElement.INSTANCE);
    }

    public static final Rect computeFocusBounds(FocusOwner focusOwner, View view, View view2) {
        int[] location = {0, 0};
        view.getLocationOnScreen(location);
        int[] otherLocation = {0, 0};
        view2.getLocationOnScreen(otherLocation);
        FloatRect bounds = focusOwner.e();
        if (bounds == null) {
            return null;
        }
        // Shifts each edge by the first view's screen origin minus the second's, truncating floats
        // to int; e.g. left 10.7 with origins 100 and 40 gives 10 + 100 - 40 = 70.
        return new Rect(((int) bounds.getLeft()) + location[0] - otherLocation[0], ((int) bounds.getTop()) + location[1] - otherLocation[1], ((int) bounds.getRight()) + location[0] - otherLocation[0], ((int) bounds.getBottom()) + location[1] - otherLocation[1]);
    }

    public static final View findInteropView(androidx.compose.ui.b.c node) {
        View interopView = NodeLookup.requireLayoutNode(node.C()).getInteropView();
        if (interopView != null) {
            return interopView;
        }
        CoroutineErrors.report("Could not fetch interop view");
        return null;
    }

    public static final boolean haveCommonParent(View view, View view2) {
        ViewParent parent = view2.getParent();
        while (parent != null) {
            // Compares each ancestor of view2 with view's direct parent, so the result is true
            // whenever view's parent is any ancestor of view2, not only when both share one
            // parent; a view with no parent gives false.
            if (parent == view.getParent()) {
                return true;
            }
            parent = parent.getParent();
        }
        return false;
    }
}
