/*
 * Holds fixed Compose Dp sizes as static floats, set once when the class loads, plus a singleton
 * whose getters return three of them.
 */
package unnamed;

import androidx.compose.ui.unit.DpKt;

public final class DimensionTokens {
    public static final DimensionTokens instance;
    public static final float hairline;
    public static final float iconSpacing;
    public static final float itemSpacing;
    public static final float largeSize;
    public static final float mediumPadding;
    public static final float minTouchTarget;
    public static final float smallPadding;

    static {
        DimensionTokens dimensionTokens = new DimensionTokens();
        instance = dimensionTokens;
        // getDp wraps the float without changing it, so each field holds the dp count itself; for
        // example, largeSize is 40.0, and three fields share 4.0.
        smallPadding = DpKt.getDp(4.0f);
        hairline = DpKt.getDp(1.6f);
        mediumPadding = DpKt.getDp(15.0f);
        largeSize = DpKt.getDp(40.0f);
        iconSpacing = DpKt.getDp(4.0f);
        itemSpacing = DpKt.getDp(4.0f);
        minTouchTarget = DpKt.getDp(48.0f);
    }

    public final float getItemSpacing() {
        return itemSpacing;
    }

    public final float getLargeSize() {
        return largeSize;
    }

    public final float getIconSpacing() {
        return iconSpacing;
    }
}
