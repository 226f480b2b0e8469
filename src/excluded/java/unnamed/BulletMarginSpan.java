/*
 * Reserves no leading margin and instead paints over the line. Each drawLeadingMargin copies the
 * given paint into its own and lets the style adjust it. It then draws a rectangle as tall as the
 * rounded stroke width, centred on the line's vertical middle, from x to the right edge for
 * positive dir, otherwise from x back by the canvas width.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

/**
 * {@link LeadingMarginSpan} that draws a horizontal line through the middle of the line.
 */
public class BulletMarginSpan implements LeadingMarginSpan {

    public final MarkdownTextStyle style;
    public final Rect rect = SpanFactory.newRect();
    public final Paint paint = SpanFactory.newPaint();

    public BulletMarginSpan(MarkdownTextStyle style) {
        this.style = style;
    }

    @Override
    public int getLeadingMargin(boolean first) {
        return 0;
    }

    @Override
    public void drawLeadingMargin(Canvas canvas, Paint paint, int x, int dir, int top, int baseline,
                                  int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
        final int lineMiddle = top + (bottom - top) / 2;
        // Copying leaves the caller's paint unchanged while the style modifies this span's own
        // paint.
        this.paint.set(paint);
        style.applyTable(this.paint);
        final int strokeWidth = (int) (this.paint.getStrokeWidth() + 0.5f);
        // Both values round half up: a stroke width of 3.4 gives 3, then 3 / 2 + 0.5 = 2, so the
        // rectangle spans 4 pixels.
        final int halfStroke = (int) (strokeWidth / 2f + 0.5f);
        if (dir > 0) {
            rect.set(x, lineMiddle - halfStroke, canvas.getWidth(), lineMiddle + halfStroke);
        } else {
            rect.set(x - canvas.getWidth(), lineMiddle - halfStroke, x, lineMiddle + halfStroke);
        }
        canvas.drawRect(rect, this.paint);
    }
}
