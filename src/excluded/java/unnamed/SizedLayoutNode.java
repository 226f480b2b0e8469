/*
 * Measures one child at a size chosen by the subclass and places it at a zero offset, while
 * passing intrinsic size queries straight to the child. d gets the size from measureContent,
 * clamps it to the incoming constraints only when isConstrained returns true, measures the child
 * at that size, and builds its result from the measured child with placeContent as the placement
 * step.
 */
package unnamed;

import kotlin.Unit;

public abstract class SizedLayoutNode extends androidx.compose.ui.b.c implements androidx.compose.ui.node.b {

    public static Unit placeContent(androidx.compose.ui.layout.k placeable, androidx.compose.ui.layout.k.a scope) {
        androidx.compose.ui.layout.k.a.W(scope, placeable, PixelOffset.Companion.zero(), 0.0F, 2, null);
        return Unit.INSTANCE;
    }

    public abstract boolean isConstrained();

    @Override
    public final MeasureOutcome d(androidx.compose.ui.layout.h measureScope, MeasurableChild measurable, long constraints) {
        long measureContentSize = measureContent(measureScope, measurable, constraints);
        // Without the clamp, the size from measureContent is used even if it falls outside the
        // constraints.
        long size = isConstrained() ? ConstraintUtils.constrain(constraints, measureContentSize) : measureContentSize;
        final androidx.compose.ui.layout.k placeable = measurable.measure(size);
        return androidx.compose.ui.layout.h.x1(measureScope, placeable.Q0(), placeable.H0(), null,
                scope -> placeContent(placeable, scope), 4, null);
    }

    public abstract long measureContent(androidx.compose.ui.layout.h scope, MeasurableChild measurable, long constraints);

    @Override
    public int f(IntrinsicScope scope, IntrinsicSource measurable, int height) {
        // Each intrinsic query forwards the given height or width unchanged.
        return measurable.minIntrinsicWidth(height);
    }

    @Override
    public int j(IntrinsicScope scope, IntrinsicSource measurable, int width) {
        return measurable.minIntrinsicHeight(width);
    }

    @Override
    public int n(IntrinsicScope scope, IntrinsicSource measurable, int height) {
        return measurable.maxIntrinsicWidth(height);
    }

    @Override
    public int H(IntrinsicScope scope, IntrinsicSource measurable, int width) {
        return measurable.maxIntrinsicHeight(width);
    }
}
