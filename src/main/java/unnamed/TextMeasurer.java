/*
 * Stateless singleton that forwards text measurement to Paint.getTextBounds.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Rect;

public final class TextMeasurer {
    public static final TextMeasurer INSTANCE = new TextMeasurer();

    public static final void getTextBounds(Paint paint, CharSequence text, int start,
                                           int end, Rect rect) {
        // Writes the bounds of text from start up to end into rect, replacing its earlier values;
        // the range must lie within text.
        paint.getTextBounds(text, start, end, rect);
    }

}
