package com.peltador.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A vertical layout that collapses its content: a tap hides every child but the first (the
 * full-screen media overlay's title stays, its body goes) and the next tap shows them again.
 */
public class CollapsibleLayout extends LinearLayout {

    private boolean collapsed;

    public CollapsibleLayout(Context context) {
        this(context, null);
    }

    public CollapsibleLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CollapsibleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setOnClickListener(v -> toggle());
    }

    public boolean isCollapsed() {
        return collapsed;
    }

    public void toggle() {
        setCollapsed(!collapsed);
    }

    public void setCollapsed(boolean collapsed) {
        this.collapsed = collapsed;
        for (int i = 1; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(collapsed ? View.GONE : View.VISIBLE);
        }
    }
}
