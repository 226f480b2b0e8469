/*
 * Playlist video title text that can fade out and is then hidden by HideOnAnimationEndListener, or
 * can have that fade cancelled. A single fade-out animation is loaded at construction and reused
 * for every fade.
 */
package com.peltador.android.video.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.peltador.android.R;
import com.peltador.android.video.HideOnAnimationEndListener;
import com.peltador.android.widget.CustomFontTextView;

public class PlaylistInlineVideoTitle extends CustomFontTextView {

    private final Animation fadeOutAnimation;

    public PlaylistInlineVideoTitle(Context context) {
        this(context, null);
    }

    public PlaylistInlineVideoTitle(Context context, AttributeSet attrs) {
        // R.style.TextView is passed as the defStyle argument of the three-argument constructor.
        this(context, attrs, R.style.TextView);
    }

    public PlaylistInlineVideoTitle(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        fadeOutAnimation = AnimationUtils.loadAnimation(context, R.anim.fade_out_fill_before);
    }

    public void fadeOut(){
        // A fresh listener is set on each fade so the view is hidden when that fade ends.
        fadeOutAnimation.setAnimationListener(new HideOnAnimationEndListener(this));
        startAnimation(fadeOutAnimation);
    }

    public void cancelFadeOut() {
        // Clears the animation from the view before cancelling it, stopping the fade where it is.
        this.clearAnimation();
        fadeOutAnimation.cancel();
    }

}
