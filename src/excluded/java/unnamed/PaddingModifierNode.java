/*
 * A layout modifier node that takes the padding out of the incoming constraints, measures the one
 * child, and reports the child's size plus padding, clamped to the original constraints. The child
 * is placed at the left and top insets. The padding sits in a mutable field, so after
 * setPaddingValues the next measurement uses the new values.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureResult;

import kotlin.Unit;

public final class PaddingModifierNode extends androidx.compose.ui.b.c implements androidx.compose.ui.node.b {
    public PaddingValues paddingValues;

    public PaddingModifierNode(final PaddingValues paddingValues) {
        this.paddingValues = paddingValues;
    }

    /**
     * The placement lambda in d calls this with the left and top pixel insets, which puts the
     * child inside the padding. It returns Unit to satisfy the Kotlin function type.
     */
    public static Unit placeContent(final androidx.compose.ui.layout.k placeable, final int x, final int y, androidx.compose.ui.layout.k.a scope) {
        androidx.compose.ui.layout.k.a.C(scope, placeable, x, y, 0.0f, 4, null);
        return Unit.INSTANCE;
    }

    public final void setPaddingValues(final PaddingValues paddingValues) {
        this.paddingValues = paddingValues;
    }

    @Override
    public MeasureResult d(final androidx.compose.ui.layout.h measureScope, final Measurable measurable, final long constraints) {
        final PaddingValues paddingValues = this.paddingValues;
        // Left and right are resolved against the layout direction, so in a right-to-left layout
        // the start padding can end up on the right. Top and bottom do not depend on direction.
        final float calculateLeftPadding = paddingValues.calculateLeftPadding(measureScope.getLayoutDirection());
        final float calculateBottomPadding = paddingValues.calculateBottomPadding();
        final PaddingValues paddingValues2 = this.paddingValues;
        final float calculateRightPadding = paddingValues2.calculateRightPadding(measureScope.getLayoutDirection());
        final float calculateTopPadding = this.paddingValues.calculateTopPadding();
        // Each side is compared with zero dp, and any negative side throws before anything is
        // measured. The non-short-circuit & evaluates all four comparisons.
        if (!(Dp2.compareFloats(calculateLeftPadding, Dp2.fromFloat(0.0f)) >= 0 & Dp2.compareFloats(calculateBottomPadding, Dp2.fromFloat(0.0f)) >= 0 & Dp2.compareFloats(calculateRightPadding, Dp2.fromFloat(0.0f)) >= 0 & Dp2.compareFloats(calculateTopPadding, Dp2.fromFloat(0.0f)) >= 0)) {
            ErrorUtils.throwIllegalArgument("Padding must be non-negative");
        }
        final int leftPx = measureScope.v1(calculateLeftPadding);
        // The totals add each side's v1 result separately. For example, sides giving 8 and 12 make
        // horizontalPx 20.
        final int horizontalPx = measureScope.v1(calculateRightPadding) + leftPx;
        final int topPx = measureScope.v1(calculateTopPadding);
        final int verticalPx = measureScope.v1(calculateBottomPadding) + topPx;
        // The child is measured against constraints offset by minus the horizontal and vertical
        // totals, so the padding space is removed before the child sees them.
        final androidx.compose.ui.layout.k placeable = measurable.measure(ConstraintUtils.offset(constraints, -horizontalPx, -verticalPx));
        // The reported size is the child's Q0 and H0 values plus the padding totals, passed
        // through constrainWidth and constrainHeight of the original constraints.
        return androidx.compose.ui.layout.h.x1(measureScope, ConstraintUtils.constrainWidth(constraints, placeable.Q0() + horizontalPx), ConstraintUtils.constrainHeight(constraints, placeable.H0() + verticalPx), null,
                scope -> placeContent(placeable, leftPx, topPx, scope), 4, null);
    }
}
