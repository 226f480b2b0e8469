package com.peltador.android.activity.controller.articlefront.view;

import android.text.style.LeadingMarginSpan;

import com.peltador.android.NYTApplication;
import com.peltador.android.R;

/**
 * A span to style blockquote text.
 * <p/>
 * For example, the style applies margins to blockquote text. So it looks like:
 * <p/>
 * gadsgaga gagaga
 * gagagag dgasdg
 * <p/>
 * asgasd asfasda sdasd
 * <p/>
 * ... where the content in between the gaps is blockquote text
 */
public class BlockquoteSpan extends LeadingMarginSpan.Standard
{
    public BlockquoteSpan()
    {
        // The single margin value indents every line of the span. It is read through
        // NYTApplication.instance, which must already be set when a span is built.
        super(NYTApplication.instance.getResources().getDimensionPixelSize(R.dimen.blockquote_margin));
    }
}
