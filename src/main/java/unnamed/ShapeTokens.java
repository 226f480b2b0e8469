/*
 * Singleton of dp size constants and a corner shape token; only three of them have getters.
 */
package unnamed;

import androidx.compose.ui.unit.DpKt;
import androidx.compose.material3.tokens.ShapeKeyTokens;

public final class ShapeTokens {
    public static final ShapeTokens INSTANCE = new ShapeTokens();
    public static final float containerSize = DpKt.getDp(96.0F);
    public static final ShapeKeyTokens shape = ShapeKeyTokens.CornerExtraLarge;
    public static final float iconSize = DpKt.getDp(20.0F);
    public static final float paddingLarge = DpKt.getDp(32.0F);
    public static final float paddingMedium = DpKt.getDp(28.0F);
    /**
     * Small padding equals medium padding at 28 dp.
     */
    public static final float paddingSmall = DpKt.getDp(28.0F);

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
