/*
 * Draws a bullet in the leading margin of a text block, once per span, on its first line. It
 * copies the text paint, styles it through the style holder and sizes the bullet from the text's
 * height. The bullet is centred across the margin width and around the text's vertical middle.
 * Shape 0 draws a filled circle, shape 1 an outlined circle, and any other shape a filled square.
 * The paint and rectangles are reused across draws.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

public class BulletSpan implements LeadingMarginSpan {
    public static final boolean isRtl = false;
    public final Paint paint = DrawingObjects.createPaint();
    public final Rect rect = DrawingObjects.createRect();
    public final RectF rectF = DrawingObjects.createRectF();
    public final int shape;
    public MarkdownTextStyle styleHolder;

    public BulletSpan(MarkdownTextStyle styleHolder, int shape) {
        this.styleHolder = styleHolder;
        this.shape = shape;
    }

    @Override
    public void drawLeadingMargin(Canvas c, Paint textPaint, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
        // drawLeadingMargin runs for every line; this test limits drawing to the first line where
        // the span begins, so a wrapped item gets one bullet.
        if (first && SpanUtils.isSpanStart(start, text, this)) {
            // Copying the text paint keeps the style changes off the paint used for the text
            // itself.
            this.paint.set(textPaint);
            this.styleHolder.applyBlockquote(this.paint);
            int save = c.save();
            try {
                int width = this.styleHolder.getMaxWidth();
                int textHeight = (int) ((this.paint.descent() - this.paint.ascent()) + 0.5f);
                int bulletSize = this.styleHolder.getImageMaxHeight(textHeight);
                // With a margin width of 40 and bulletSize 10, marginFromStart is 15. For dir 1
                // and x 0 the bullet spans 15 to 25. For dir -1 and x 200, x is the right edge, so
                // it spans 175 to 185.
                int marginFromStart = (width - bulletSize) / 2;
                int bulletLeft;
                int bulletRight;
                if (isRtl) {
                    int widthFromEndEdge = dir < 0 ? x - (layout.getWidth() - (width * this.shape)) : (width * this.shape) - x;
                    int edgeStart = x + (marginFromStart * dir);
                    int edgeEnd = (dir * bulletSize) + edgeStart;
                    int offset = dir * widthFromEndEdge;
                    bulletLeft = Math.min(edgeStart, edgeEnd) + offset;
                    bulletRight = Math.max(edgeStart, edgeEnd) + offset;
                } else {
                    bulletLeft = (dir <= 0 ? x - width : x) + marginFromStart;
                    bulletRight = bulletLeft + bulletSize;
                }
                // center the bullet on the text's vertical middle around the baseline
                int finalTop = baseline + (int) (((this.paint.descent() + this.paint.ascent()) / 2.0f) + 0.5f) - (bulletSize / 2);
                // With ascent -12, descent 4, baseline 100 and bulletSize 10, the middle offset is
                // (int) -3.5 = -3, since the cast truncates toward zero. finalTop is then 92 and
                // finalBottom 102.
                int finalBottom = bulletSize + finalTop;
                if (this.shape == 0 || this.shape == 1) {
                    this.rectF.set(bulletLeft, finalTop, bulletRight, finalBottom);
                    this.paint.setStyle(this.shape == 0 ? Paint.Style.FILL : Paint.Style.STROKE);
                    c.drawOval(this.rectF, this.paint);
                } else {
                    this.rect.set(bulletLeft, finalTop, bulletRight, finalBottom);
                    this.paint.setStyle(Paint.Style.FILL);
                    c.drawRect(this.rect, this.paint);
                }
            } finally {
                c.restoreToCount(save);
            }
        }
    }

    @Override
    public int getLeadingMargin(boolean first) {
        // Every line, first or not, reserves the same width, so wrapped lines line up with the
        // first line's text.
        return this.styleHolder.getMaxWidth();
    }
}
