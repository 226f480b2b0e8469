/*
 * Converts rectangles between integer and float forms and builds one from an offset and a size.
 */
package unnamed;

import androidx.compose.ui.unit.IntRect;

public abstract class RectKt {

    /**
     * j2 packs width high and height low: offset (10, 20) with size 30 x 40 gives (10, 20, 40,
     * 60).
     */
    public static final IntRect intRectFromOffsetAndSize(long j, long j2) {
        return new IntRect(IntOffset.getX(j), IntOffset.getY(j), IntOffset.getX(j) + ((int) (j2 >> 32)), IntOffset.getY(j) + ((int) (j2 & 0xffffffffL)));
    }

    public static final IntRect roundToIntRect(FloatRect floatRect) {
        return new IntRect(Math.round(floatRect.getLeft()), Math.round(floatRect.getTop()), Math.round(floatRect.getRight()), Math.round(floatRect.getBottom()));
    }

    public static final FloatRect toFloatRect(IntRect intRect) {
        return new FloatRect(intRect.getLeft(), intRect.getTop(), intRect.getRight(), intRect.getBottom());
    }
}
