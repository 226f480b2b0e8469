/*
 * Displays text in which each URLSpan link also gets a ClickableLinkSpan that carries the same URL
 * and this view's activity, so links open through that span.
 */
package com.peltador.android.widget;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.URLSpan;
import android.util.AttributeSet;

import com.peltador.android.R;
import com.peltador.android.extensions.ViewExtensions;
import com.peltador.android.feed.parsing.articlebodyprocessor.processbodytags.ClickableLinkSpan;
import com.peltador.android.widget.CustomFontTextView;

public class HyperLinkBlockTextView extends CustomFontTextView {

    public HyperLinkBlockTextView(Context context) {
        super(context);
    }

    public HyperLinkBlockTextView(Context context, AttributeSet attrs) {
        super(context, attrs, R.style.TextView);
    }

    public HyperLinkBlockTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // The link positions are read from this wrapper of the incoming text, not from the text
        // the view ends up storing.
        SpannableString currentText = SpannableString.valueOf(text);

        URLSpan[] spans =
                currentText.getSpans(0, currentText.length(), URLSpan.class);

        // Any buffer type other than EDITABLE is forced to SPANNABLE, which is what makes the cast
        // to Spannable below hold.
        super.setText(text, type == BufferType.EDITABLE ? type : BufferType.SPANNABLE);
        // Stores the text as spannable (or editable) so spans can be added to it.
        Spannable spannableString = (Spannable) getText();

        for (URLSpan span : spans) {
            int end = currentText.getSpanEnd(span);
            int start = currentText.getSpanStart(span);
            // The new span covers the same range as its URLSpan; for example, a link over
            // characters 4 to 9 gets a ClickableLinkSpan from 4 to 9 with that link's URL.
            spannableString.setSpan(
                    new ClickableLinkSpan(ViewExtensions.getActivity(this), span.getURL()),
                    start,
                    end,
                    0);
        }
    }
}
