/*
 * Fixed Material 3 floating action button measures: a 56 dp container in the CornerLarge shape, a
 * 24 dp icon, 8 dp small padding, and 16 dp start and end padding.
 */
package unnamed;

import androidx.compose.ui.unit.DpKt;
import androidx.compose.material3.tokens.ShapeKeyTokens;

/**
 * Values go through DpKt.getDp. Only some tokens have getters here; the rest are read as
 * fields.
 */
public final class FabTokens3 {
    /**
     * INSTANCE gives the getters a receiver; each getter returns the same static value as its
     * field.
     */
    public static final FabTokens3 INSTANCE = new FabTokens3();
    public static final float containerSize = DpKt.getDp(56.0f);
    public static final ShapeKeyTokens containerShape = ShapeKeyTokens.CornerLarge;
    public static final float smallPadding = DpKt.getDp(8.0f);
    public static final float iconSize = DpKt.getDp(24.0f);
    public static final float startPadding = DpKt.getDp(16.0f);
    public static final float endPadding = DpKt.getDp(16.0f);

    public final float getContainerSize() {
        return containerSize;
    }

    public final float getSmallPadding() {
        return smallPadding;
    }

    public final float getStartPadding() {
        return startPadding;
    }

    public final float getEndPadding() {
        return endPadding;
    }
}
