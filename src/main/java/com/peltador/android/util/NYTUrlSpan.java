/*
 * A link span that reports each opened URL, lets an optional listener handle it, and otherwise
 * falls back to URLSpan's default open. It draws in the paint's link color without an underline.
 */
package com.peltador.android.util;

import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.URLSpan;
import android.util.Log;
import android.view.View;

import com.peltador.android.widget.WebEventListener;

public class NYTUrlSpan extends URLSpan
{
    private static final String TAG = NYTUrlSpan.class.getSimpleName();
    final WebEventListener eventListener;

    public NYTUrlSpan(String url, WebEventListener listener)
    {
        super(url);
        this.eventListener = listener;
    }

    @Override
    public void onClick(View widget)
    {
        // A null or empty URL is reported and passed on as "".
        String url = !TextUtils.isEmpty(getURL()) ? getURL() : "";
        ReportFacade.getInstance().reportExternalUrlOpened(url);
        // The if guards the whole try: the default open runs only when there is no listener or the
        // listener returns false.
        if(eventListener == null || !eventListener.handleUrl(url))
        try
        {
            super.onClick(widget);
        }
        catch(Exception e)
        {
            // Exceptions from the default open are logged and not rethrown.
            Log.e(TAG, "Unable to open link:" + url, e);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds)
    {
        ds.setColor(ds.linkColor);
        ds.setUnderlineText(false);
    }
}
