package com.peltador.android.media.vrvideo.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.peltador.android.media.vrvideo.ui.viewmodels.VrItem;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of the "next video" overlay of the playlist cards: a card binds the video playing next and
 * resets the overlay (hidden, countdown stopped) before it chooses its new state.
 */
public abstract class BaseNextPlayingView extends LinearLayout {

    protected BaseNextPlayingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public abstract void setItem(VrItem item);

    public abstract void hide();

    public void bind(VrItem item) {
        setItem(item);
    }

    public void reset() {
        hide();
    }
}
