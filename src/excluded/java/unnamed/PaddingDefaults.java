/*
 * Holds one shared Shapes value built from two 4dp rounded corners and one 0dp corner, which the
 * getter returns.
 */
package unnamed;

public abstract class PaddingDefaults {
    public static final Shapes DEFAULT_PADDING = new Shapes(CornerShapes.roundedCorner(Dp2.of(4.0F)), CornerShapes.roundedCorner(Dp2.of(4.0F)), CornerShapes.roundedCorner(Dp2.of(0.0F)));

    public static final Shapes getDefaultPadding() {
        return DEFAULT_PADDING;
    }
}
