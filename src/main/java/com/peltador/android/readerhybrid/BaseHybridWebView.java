package com.peltador.android.readerhybrid;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

/**
 * WebView base of the hybrid views. handleTouchEvent gives touch handlers (such as
 * NestedScrollingTouchHandler) the WebView's own touch handling for an event they pass on.
 */
public abstract class BaseHybridWebView extends WebView {

    public BaseHybridWebView(Context context) {
        super(context);
    }

    public BaseHybridWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean handleTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }
}
