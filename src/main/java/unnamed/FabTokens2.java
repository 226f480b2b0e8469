/*
 * Material FAB tokens: container size and height of 56 dp, an icon size of 24 dp and the
 * CornerLarge shape, with getters on INSTANCE.
 */
package unnamed;

import androidx.compose.ui.unit.DpKt;
import androidx.compose.material3.tokens.ShapeKeyTokens;

public final class FabTokens2 {

    public static final float containerSize = DpKt.getDp(56.0F);
    public static final ShapeKeyTokens containerShape = ShapeKeyTokens.CornerLarge;
    public static final float containerHeight = DpKt.getDp(56.0F);
    /**
     * iconSize has no getter here and is read through the static field.
     */
    public static final float iconSize = DpKt.getDp(24.0F);

    public final float getContainerSize() {
        return containerSize;
    }

    public final ShapeKeyTokens getContainerShape() {
        return containerShape;
    }

    public final float getContainerHeight() {
        return containerHeight;
    }

    public static final FabTokens2 INSTANCE = new FabTokens2();
}
