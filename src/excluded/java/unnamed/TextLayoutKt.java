/*
 * Measures the extra vertical room a text layout needs beyond its line metrics.
 * collectPaddingSpans pulls PaddingSpan spans from the source text, and computeSpanPadding reduces
 * their negative paddings. computeLineSize compares the glyph bounds of the first and last lines
 * with line ascent and descent. computeFontMetrics measures an empty last line by laying out a
 * zero-width space. Paddings are returned as two ints packed into a long, with emptySize for none,
 * and the short-named methods only forward to these.
 */
package unnamed;

import androidx.compose.ui.text.android.StaticLayoutFactory;

import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;

public abstract class TextLayoutKt {

    public static final ThreadLocal threadLocalCache = new ThreadLocal<>();

    /**
     * Zero pair. The computations return this shared value instead of packing when both sides are
     * 0.
     */
    public static final long emptySize = packIntPair(0, 0);

    /**
     * first goes to the high 32 bits and second, masked to 32 bits, to the low ones, so a negative
     * second cannot spill into first. For example, packIntPair(3, 5) builds 3·2^32 + 5 before
     * PackedIntPairKt.pack.
     */
    public static final long packIntPair(int first, int second) {
        return PackedIntPairKt.pack((second & 4294967295L) | (((long) first) << 32));
    }

    public static final Paint.FontMetricsInt fontMetricsOf(LayoutSource source, TextPaint textPaint, TextDirectionHeuristic textDirectionHeuristic, PaddingSpan[] paddingSpanArr) {
        return computeFontMetrics(source, textPaint, textDirectionHeuristic, paddingSpanArr);
    }

    public static final long spanSizeOf(PaddingSpan[] paddingSpanArr) {
        return computeSpanPadding(paddingSpanArr);
    }

    public static final PaddingSpan[] spansOf(LayoutSource layoutSource) {
        return collectPaddingSpans(layoutSource);
    }

    public static final long measureSize(LayoutSource layoutSource) {
        return computeLineSize(layoutSource);
    }

    public static final long getEmptySize() {
        return emptySize;
    }

    /**
     * Returns metrics only when the last line is empty, meaning its start equals its end, and at
     * least one span exists. Otherwise it returns null, including when the array is null.
     */
    public static final Paint.FontMetricsInt computeFontMetrics(LayoutSource source, TextPaint textPaint, TextDirectionHeuristic textDirectionHeuristic, PaddingSpan[] paddingSpanArr) {
        int lineCount = source.getLineCount() - 1;
        if (source.getLayout().getLineStart(lineCount) == source.getLayout().getLineEnd(lineCount) && paddingSpanArr != null && paddingSpanArr.length != 0) {
            // Lay out a zero-width space carrying the first span to measure the empty last line.
            SpannableString spannableString = new SpannableString("\u200b");
            PaddingSpan paddingSpan = (PaddingSpan) ArrayUtils3.first((Object[]) paddingSpanArr);
            // The span is recreated to cover the whole character. Its trim flag ends up true only
            // if shouldTrim is true and the layout has a single line (last index 0).
            spannableString.setSpan(paddingSpan.createSpan(0, spannableString.length(), lineCount != 0 && paddingSpan.shouldTrim() ? false : paddingSpan.shouldTrim()), 0, spannableString.length(), 33);
            // The Integer.MAX_VALUE width keeps the single character on one line. includePad and
            // the ellipsized width come from the source so the metrics match its layout.
            StaticLayout layoutCreate$default = StaticLayoutFactory.create$default(StaticLayoutFactory.INSTANCE, spannableString, textPaint, Integer.MAX_VALUE, 0, spannableString.length(), textDirectionHeuristic, null, 0, null, 0, 0.0f, 0.0f, 0, source.isIncludePad(), source.getEllipsizedWidth(), 0, 0, 0, 0, null, null, 2072512, null);
            Paint.FontMetricsInt fontMetricsInt = new Paint.FontMetricsInt();
            fontMetricsInt.ascent = layoutCreate$default.getLineAscent(0);
            fontMetricsInt.descent = layoutCreate$default.getLineDescent(0);
            fontMetricsInt.top = layoutCreate$default.getLineTop(0);
            fontMetricsInt.bottom = layoutCreate$default.getLineBottom(0);
            return fontMetricsInt;
        }
        return null;
    }

    /**
     * Finds the largest magnitude among negative ascent paddings and among negative descent
     * paddings, ignoring positive ones. For ascents -3, 2 and -7 with no negative descents, the
     * result is packIntPair(7, 0). An empty array gives emptySize.
     */
    public static final long computeSpanPadding(PaddingSpan[] paddingSpanArr) {
        int iMax = 0;
        int iMax2 = 0;
        for (PaddingSpan paddingSpan : paddingSpanArr) {
            if (paddingSpan.getAscentPadding() < 0) {
                iMax = Math.max(iMax, Math.abs(paddingSpan.getAscentPadding()));
            }
            if (paddingSpan.getDescentPadding() < 0) {
                iMax2 = Math.max(iMax2, Math.abs(paddingSpan.getDescentPadding()));
            }
        }
        return (iMax == 0 && iMax2 == 0) ? emptySize : packIntPair(iMax, iMax2);
    }

    /**
     * Returns null for non-Spanned text, or for non-empty text without any PaddingSpan. Empty
     * Spanned text still reaches getSpans over the empty range.
     */
    public static final PaddingSpan[] collectPaddingSpans(LayoutSource layoutSource) {
        if (!(layoutSource.getText() instanceof Spanned)) {
            return null;
        }
        CharSequence text = layoutSource.getText();
        if (!SpanUtils.containsSpan((Spanned) text, PaddingSpan.class) && layoutSource.getText().length() > 0) {
            return null;
        }
        CharSequence text2 = layoutSource.getText();
        return ((Spanned) text2).getSpans(0, layoutSource.getText().length(), PaddingSpan.class);
    }

    public static final ThreadLocal getThreadLocal() {
        return threadLocalCache;
    }

    /**
     * Codes 0 to 5 each choose a heuristic. Any other code falls back to FIRSTSTRONG_LTR, the same
     * as 2.
     */
    public static final TextDirectionHeuristic textDirectionFor(int direction) {
        if (direction == 0) {
            return TextDirectionHeuristics.LTR;
        }
        if (direction == 1) {
            return TextDirectionHeuristics.RTL;
        }
        if (direction == 2) {
            return TextDirectionHeuristics.FIRSTSTRONG_LTR;
        }
        if (direction == 3) {
            return TextDirectionHeuristics.FIRSTSTRONG_RTL;
        }
        if (direction == 4) {
            return TextDirectionHeuristics.ANYRTL_LTR;
        }
        if (direction != 5) {
            return TextDirectionHeuristics.FIRSTSTRONG_LTR;
        }
        return TextDirectionHeuristics.LOCALE;
    }

    /**
     * Returns emptySize when includePad is set or the text is empty. Top padding is how far the
     * first line's glyph top rises above its ascent: bounds top -30 with ascent -25 gives 5;
     * otherwise the layout's own top padding is used. Bottom padding compares the last line's
     * glyph bottom with its descent the same way, reusing the first line's bounds when there is
     * only one line.
     */
    public static final long computeLineSize(LayoutSource layoutSource) {
        if (layoutSource.isIncludePad() || layoutSource.isEmptyText()) {
            return emptySize;
        }
        TextPaint paint = layoutSource.getLayout().getPaint();
        CharSequence text = layoutSource.getLayout().getText();
        Rect textBounds = TextBounds.getTextBounds(paint, text, layoutSource.getLayout().getLineStart(0), layoutSource.getLayout().getLineEnd(0));
        int lineAscent = layoutSource.getLayout().getLineAscent(0);
        int topPadding = textBounds.top < lineAscent ? lineAscent - textBounds.top : layoutSource.getLayout().getTopPadding();
        if (layoutSource.getLineCount() != 1) {
            int lineCount = layoutSource.getLineCount() - 1;
            textBounds = TextBounds.getTextBounds(paint, text, layoutSource.getLayout().getLineStart(lineCount), layoutSource.getLayout().getLineEnd(lineCount));
        }
        int lineDescent = layoutSource.getLayout().getLineDescent(layoutSource.getLineCount() - 1);
        int bottomPadding = textBounds.bottom > lineDescent ? textBounds.bottom - lineDescent : layoutSource.getLayout().getBottomPadding();
        return (topPadding == 0 && bottomPadding == 0) ? emptySize : packIntPair(topPadding, bottomPadding);
    }

    public static final boolean hasEllipsis(Layout layout, int line) {
        return layout.getEllipsisCount(line) > 0;
    }
}
