/*
 * Singleton that forwards to Canvas.drawTextRun, passing every argument unchanged. For
 * CharSequence text the four ints are start, end and context bounds; for a char array they are
 * index, count, context index and context count.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

public final class TextRunDrawer {
    public static final TextRunDrawer INSTANCE = new TextRunDrawer();

    public final void drawTextRun(Canvas canvas, CharSequence text, int i, int i2, int i3, int i4, float x, float y, boolean z, Paint paint) {
        canvas.drawTextRun(text, i, i2, i3, i4, x, y, z, paint);
    }

    public final void drawCharsTextRun(Canvas canvas, char[] chars, int i, int i2, int i3, int i4, float x, float y, boolean z, Paint paint) {
        canvas.drawTextRun(chars, i, i2, i3, i4, x, y, z, paint);
    }
}
