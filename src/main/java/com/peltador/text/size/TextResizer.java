/*
 * Scales all of a TextView's text by a relative factor. The text is copied into a
 * SpannableStringBuilder, one RelativeSizeSpan covering it end to end is set, and the copy
 * replaces the view's text. applyScale first gets that factor from a breakpoint and context.
 */
package com.peltador.text.size;

import android.text.NoCopySpan;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.widget.TextView;


public final class TextResizer {

    /**
     * NoCopySpan keeps this span off later copies of the spanned text.
     */
    private static class NoCopyRelativeSizeSpan extends RelativeSizeSpan implements NoCopySpan {

        public NoCopyRelativeSizeSpan(float scaledSize) {
            super(scaledSize);
        }
    }

    public static void applyRelativeSize(TextView textView, float scale) {
        CharSequence currentText = textView.getText();
        // Null or empty text is left unchanged.
        if (currentText != null && currentText.length() != 0) {
            SpannableStringBuilder updatedText = new SpannableStringBuilder(currentText);
            // 33 = Spanned.SPAN_INCLUSIVE_INCLUSIVE
            updatedText.setSpan(new NoCopyRelativeSizeSpan(scale), 0, currentText.length(), 33);
            textView.setText(updatedText, TextView.BufferType.SPANNABLE);
        }
    }

    public static void applyScale(TextView textView, FontSizeBreakpoint scaleSource, ScaleContext scale) {
        applyRelativeSize(textView, scaleSource.getScale(scale));
    }
}
