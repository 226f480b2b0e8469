/*
 * Singleton holding two dp constants, a fixed 12 dp padding and a size taken from SpacingTokens,
 * each exposed through a getter.
 */
package unnamed;

import androidx.compose.ui.unit.DpKt;

public final class Dimensions2 {
    public static final Dimensions2 INSTANCE = new Dimensions2();
    public static final float padding = DpKt.getDp((float) 12.0d);
    public static final float size = SpacingTokens.INSTANCE.getSize();

    public final float getPadding() {
        return padding;
    }

    public final float getSize() {
        return size;
    }
}
