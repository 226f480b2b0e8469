/*
 * Base modifier node whose four intrinsic measurement callbacks each return the matching intrinsic
 * size of the given measurable for the given size, unchanged.
 */
package unnamed;

public abstract class IntrinsicMeasureModifier extends androidx.compose.ui.b.c implements androidx.compose.ui.node.b {
    public static final int INTRINSIC_TYPE = androidx.compose.ui.b.c.r;

    /**
     * H forwards to maxIntrinsicHeight, f to maxIntrinsicWidth, j to minIntrinsicHeight and n to
     * minIntrinsicWidth; scope is ignored in each.
     */
    @Override
    public int H(IntrinsicScope20 scope, MeasurableItem measurable, int size) {
        return measurable.maxIntrinsicHeight(size);
    }

    @Override
    public int f(IntrinsicScope20 scope, MeasurableItem measurable, int size) {
        return measurable.maxIntrinsicWidth(size);
    }

    @Override
    public int j(IntrinsicScope20 scope, MeasurableItem measurable, int size) {
        return measurable.minIntrinsicHeight(size);
    }

    @Override
    public int n(IntrinsicScope20 scope, MeasurableItem measurable, int size) {
        return measurable.minIntrinsicWidth(size);
    }
}
