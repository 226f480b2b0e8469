/*
 * Layout node that sizes its content to either its min or its max intrinsic size, as chosen by
 * intrinsicSize, and reports enforceIntrinsic as its constrained flag. measureContent asks the
 * measurable for the chosen intrinsic size within the available size of the incoming constraints
 * and turns the answer into fixed constraints. Both intrinsic queries forward to the same
 * min-or-max choice, and the setters update the node in place.
 */
package unnamed;

import androidx.compose.foundation.layout.IntrinsicSize;

public final class IntrinsicSizeModifier extends SizedLayoutNode {
    public IntrinsicSize intrinsicSize;
    public boolean enforceIntrinsic;

    public IntrinsicSizeModifier(IntrinsicSize intrinsicSize, boolean enforceIntrinsic) {
        this.intrinsicSize = intrinsicSize;
        this.enforceIntrinsic = enforceIntrinsic;
    }

    @Override
    public long measureContent(androidx.compose.ui.layout.h measureScope, LayoutMeasurable measurable, long constraints) {
        int measured;
        if (this.intrinsicSize == IntrinsicSize.Min) {
            measured = measurable.minIntrinsicSize(LayoutConstraints.availableSize(constraints));
        } else {
            measured = measurable.maxIntrinsicSize(LayoutConstraints.availableSize(constraints));
        }
        // Negative intrinsic sizes are clamped to zero.
        int i = 0;
        if (measured >= 0) {
            i = measured;
        }
        return LayoutConstraints.Companion.fixed(i);
    }

    @Override
    public boolean isConstrained() {
        return this.enforceIntrinsic;
    }

    public void setEnforceIntrinsic(boolean enforceIntrinsic) {
        this.enforceIntrinsic = enforceIntrinsic;
    }

    public final void setIntrinsicSize(IntrinsicSize intrinsicSize) {
        this.intrinsicSize = intrinsicSize;
    }

    @Override
    public int minIntrinsicWidth(IntrinsicScope intrinsicScope, IntrinsicMeasurer intrinsicMeasurer, int extent) {
        if (this.intrinsicSize == IntrinsicSize.Min) {
            return intrinsicMeasurer.minIntrinsicSize(extent);
        }
        return intrinsicMeasurer.maxIntrinsicSize(extent);
    }

    @Override
    public int minIntrinsicHeight(IntrinsicScope intrinsicScope, IntrinsicMeasurer intrinsicMeasurer, int extent) {
        if (this.intrinsicSize == IntrinsicSize.Min) {
            return intrinsicMeasurer.minIntrinsicSize(extent);
        }
        return intrinsicMeasurer.maxIntrinsicSize(extent);
    }
}
