package unnamed;

import androidx.compose.material3.tokens.ShapeKeyTokens;

/**
 * Size and shape constants in dp for the container, icon and paddings.
 */
public final class ShapeTokens {
    public static final ShapeTokens INSTANCE = new ShapeTokens();
    public static final float containerSize = Dp2.fromFloat(96.0F);
    public static final ShapeKeyTokens shape = ShapeKeyTokens.CornerExtraLarge;
    public static final float iconSize = Dp2.fromFloat(20.0F);
    public static final float paddingLarge = Dp2.fromFloat(32.0F);
    /**
     * paddingMedium and paddingSmall are both 28, so the getters for them return equal values.
     */
    public static final float paddingMedium = Dp2.fromFloat(28.0F);
    public static final float paddingSmall = Dp2.fromFloat(28.0F);

    public final float getContainerSize() {
        return containerSize;
    }

    public final float getPaddingMedium() {
        return paddingMedium;
    }

    public final float getPaddingSmall() {
        return paddingSmall;
    }
}
