/*
 * Uses the leading-margin drawing hook to shift the last line of a layout horizontally when that
 * line is ellipsized, while reserving no margin space itself.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

public final class LastLineOffsetSpan implements LeadingMarginSpan {
    @Override
    public int getLeadingMargin(final boolean first) {
        // Returning zero means the span takes no width, so the text is not indented by it.
        return 0;
    }

    @Override
    public void drawLeadingMargin(final Canvas canvas, final Paint paint, final int x, final int dir, final int top, final int baseline, final int bottom, final CharSequence text, final int start, final int end, final boolean first, final Layout layout) {
        // With no layout or paint there is nothing to measure, so nothing is drawn or moved.
        if (layout != null && paint != null) {
            final int lineForOffset = layout.getLineForOffset(start);
            // Only the final line is adjusted, and only when that line is ellipsized.
            if (lineForOffset == layout.getLineCount() - 1 && TextLayoutKt.hasEllipsis(layout, lineForOffset)) {
                final float leading = LineOffsets.leadingOffset(layout, lineForOffset, paint);
                final float offset = leading + LineOffsets.trailingOffset(layout, lineForOffset, paint);
                // When the combined offset is zero, the canvas is left untouched.
                if (offset == 0.0f) {
                    return;
                }
                canvas.translate(offset, 0.0f);
            }
        }
    }
}
