package com.peltador.android.preference.font;

import android.text.NoCopySpan;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.widget.TextView;

/**
 * Implementation of the Resizable interface. Which applies a RelativeSizeSpan to the textView
 * parameter in the constructor.
 */
public class ResizableTextView implements Resizable {
    private final TextView textView;

    public ResizableTextView(TextView textView) {
        this.textView = textView;
    }

    /**
     * Resize the text contained in the TextView passed to constructor. Empty text is left as is;
     * otherwise the text is set again as SPANNABLE with a relative size span.
     *
     * @param scale relative size applied to the current text
     */
    @Override
    public void setTextScale(float scale) {
        CharSequence text = textView.getText();
        // A zero-length EXCLUSIVE_EXCLUSIVE span would make setSpan throw, so empty text must stop
        // here.
        if (text == null || text.length() == 0) {
            return;
        }
        textView.setText(withRelativeSize(text, scale), TextView.BufferType.SPANNABLE);
    }

    /**
     * Static method for use when requiring a resized CharSequence for any reason. {@link
     * #setTextScale(float)} uses this same method
     */
    public static CharSequence withRelativeSize(CharSequence text, float scale) {
        // The copy drops earlier NoCopySpan spans. Repeated calls therefore replace the scale
        // instead of compounding it: 1.2 twice stays 1.2, not 1.44.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
        // The span covers the whole text. Characters inserted at either end later are not scaled.
        spannableStringBuilder.setSpan(new NoCopyRelativeSizeSpan(scale), 0, text.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableStringBuilder;
    }

    /**
     * Relative size span that is not copied along with the text it is attached to.
     */
    private static class NoCopyRelativeSizeSpan extends RelativeSizeSpan implements NoCopySpan {

        public NoCopyRelativeSizeSpan(float proportion) {
            super(proportion);
        }
    }
}
