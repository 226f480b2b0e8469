/*
 * Gathers child widgets into a growable array through the visit callbacks, then hands them to a
 * run hierarchy or scans them for an anchor value; readers use only the first childCount slots.
 */
package unnamed;

import androidx.constraintlayout.core.widgets.ConstraintWidget;

import java.util.ArrayList;
import java.util.Arrays;

public abstract class ChildrenContainerWidget extends ConstraintWidget implements WidgetHelper {
    public ConstraintWidget[] children;
    public int childCount;

    public ChildrenContainerWidget() {
        children = new ConstraintWidget[4];
        childCount = 0;
    }

    @Override
    public void visitWidget(ConstraintWidget widget) {
        if ((widget == this) || (widget == null)) {
            return;
        }
        // Doubles capacity when full: from the initial 4 slots, the fifth child grows the array to
        // 8 and the ninth to 16.
        if ((childCount + 1) > children.length) {
            children = Arrays.copyOf(children, children.length * 2);
        }
        children[childCount] = widget;
        childCount = childCount + 1;
    }

    @Override
    public void visitWidgetGroup(androidx.constraintlayout.core.widgets.d group) {

    }

    @Override
    public void visitClear() {
        childCount = 0;
        // Nulls every slot so removed widgets are no longer referenced; the grown capacity is
        // kept.
        Arrays.fill(children, null);
    }

    public void collectTargets(
            ArrayList runs,
            int orientation,
            WidgetRunHierarchy hierarchy
    ) {
        int i;
        // Two passes: every child is added to the hierarchy before resolveRun is called for any of
        // them.
        for (i = 0; i < childCount; i++) {
            hierarchy.addWidget(children[i]);
        }

        for (i = 0; i < childCount; i++) {
            WidgetRunBuilder.resolveRun(children[i], orientation, runs, hierarchy);
        }
    }

    /**
     * Returns the first child's I0 for dimension 0 or J0 for dimension 1 that is not -1; no match,
     * or any other dimension value, yields -1.
     */
    public int getDimensionAnchor(int dimension) {
        ConstraintWidget child = null;
        int i = 0;

        for (; i < childCount; i++) {
            child = children[i];
            if (dimension == 0 && child.I0 != -1) {
                return child.I0;
            }

            if (dimension == 1 && child.J0 != -1) {
                return child.J0;
            }
        }

        return -1;
    }
}
