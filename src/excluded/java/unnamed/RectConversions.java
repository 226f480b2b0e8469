/*
 * Converts between Android Rect and RectF and the int-based csa and float-based y5i bounds, always
 * in left, top, right, bottom order.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.RectF;

public abstract class RectConversions {

    /**
     * The values of csa's g, j, h and d go to Rect's left, top, right and bottom.
     */
    public static final Rect toAndroidRect(csa $this$toAndroidRect) {
        return new Rect($this$toAndroidRect.g(), $this$toAndroidRect.j(), $this$toAndroidRect.h(), $this$toAndroidRect.d());
    }

    /**
     * The (int) cast truncates toward zero, so 1.7 becomes 1 and -1.7 becomes -1.
     */
    public static final Rect toAndroidRectTruncated(y5i $this$toAndroidRectTruncated) {
        return new Rect((int) $this$toAndroidRectTruncated.m(), (int) $this$toAndroidRectTruncated.p(), (int) $this$toAndroidRectTruncated.n(), (int) $this$toAndroidRectTruncated.i());
    }

    public static final RectF toAndroidRectF(y5i $this$toAndroidRectF) {
        return new RectF($this$toAndroidRectF.m(), $this$toAndroidRectF.p(), $this$toAndroidRectF.n(), $this$toAndroidRectF.i());
    }

    public static final csa toIntBounds(Rect $this$toIntBounds) {
        return new csa($this$toIntBounds.left, $this$toIntBounds.top, $this$toIntBounds.right, $this$toIntBounds.bottom);
    }

    public static final y5i toFloatBounds(Rect $this$toFloatBounds) {
        return new y5i($this$toFloatBounds.left, $this$toFloatBounds.top, $this$toFloatBounds.right, $this$toFloatBounds.bottom);
    }

    public static final y5i toFloatBoundsFromRectF(RectF $this$toFloatBounds) {
        return new y5i($this$toFloatBounds.left, $this$toFloatBounds.top, $this$toFloatBounds.right, $this$toFloatBounds.bottom);
    }
}
