/*
 * A Toolbar with no behaviour of its own. Its three constructors pass their arguments straight to
 * Toolbar, so it can be inflated from XML or built in code.
 */
package com.peltador.android.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.Toolbar;

/**
 * The toolbar of the action-bar layouts (action_bar_include, activity_search).
 */
public class CustomToolbar extends Toolbar {

    public CustomToolbar(Context context) {
        super(context);
    }

    public CustomToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
