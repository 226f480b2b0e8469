/*
 * Abstract base for views built on AbstractComposeView that adds only a pass-through
 * three-argument constructor and a public id constant taken from R.id.compose_view_base.
 */
package com.peltador.android.utils.composeutils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.compose.ui.platform.AbstractComposeView;

import com.peltador.android.R;

public abstract class ComposeViewBase extends AbstractComposeView {
    public static final int COMPOSE_VIEW_ID = R.id.compose_view_base;

    public ComposeViewBase(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }
}
