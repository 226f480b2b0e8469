/*
 * Holds one stroke width of 2 dp, computed once when the class loads.
 */
package unnamed;

import androidx.compose.ui.unit.DpKt;

public abstract class StrokeWidths {
    public static final float strokeWidth;

    static {
        strokeWidth = DpKt.getDp(2.0F);
    }

    public static final float getStrokeWidth() {
        return strokeWidth;
    }
}
