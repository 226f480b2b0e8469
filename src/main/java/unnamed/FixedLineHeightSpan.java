/*
 * Forces each line the span covers to a fixed height by editing the font metrics passed in; the
 * six-argument chooseHeight forwards with a null paint, which the seven-argument one does not use.
 */
package unnamed;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.LineHeightSpan;

public final class FixedLineHeightSpan implements LineHeightSpan.WithDensity {
    public final int height;

    @Override
    public void chooseHeight(CharSequence charSequence, int start, int end, int spanStartV, int lineHeight, Paint.FontMetricsInt fontMetricsInt) {
        charSequence.getClass();
        fontMetricsInt.getClass();
        chooseHeight(charSequence, start, end, spanStartV, lineHeight, fontMetricsInt, null);
    }

    public FixedLineHeightSpan(int height) {
        this.height = height;
    }

    @Override
    public void chooseHeight(CharSequence charSequence, int start, int end, int spanStartV, int lineHeight, Paint.FontMetricsInt fontMetricsInt, TextPaint textPaint) {
        charSequence.getClass();
        fontMetricsInt.getClass();
        int fixedHeight = this.height;
        // Only top and ascent move, so baseline and descent stay put: height 40 with descent 10
        // gives ascent −30, a span of 40.
        fontMetricsInt.top = fontMetricsInt.bottom - fixedHeight;
        fontMetricsInt.ascent = fontMetricsInt.descent - fixedHeight;
    }
}
