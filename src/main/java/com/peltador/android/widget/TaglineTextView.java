/*
 * Shows a tagline as spannable text and re-attaches the link spans from the input onto the text
 * the view stores.
 */
package com.peltador.android.widget;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.URLSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import com.peltador.android.R;

public class TaglineTextView extends CustomFontTextView {
    public TaglineTextView(Context context) {
        super(context);
    }

    public TaglineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TaglineTextView(Context context, AttributeSet attrs, int i) {
        super(context, attrs, i);
    }

    public void setTagLine(CharSequence taglineWithATags) {
        SpannableString taglineString = SpannableString.valueOf(taglineWithATags);
        // The link spans and their positions are read from the input before setText replaces the
        // view's text.
        URLSpan[] urlSpans = taglineString.getSpans(0, taglineString.length(), URLSpan.class);
        super.setText(taglineWithATags, TextView.BufferType.SPANNABLE);
        // The cast works because the text was set with BufferType.SPANNABLE, and it makes the
        // stored text editable for the loop below.
        SpannableString spannableString = (SpannableString) getText();
        for (URLSpan urlSpan : urlSpans) {
            int end = taglineString.getSpanEnd(urlSpan);
            spannableString.setSpan(urlSpan, taglineString.getSpanStart(urlSpan), end, 0);
        }
    }
}
