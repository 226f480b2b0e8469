/*
 * Title text for a playlist VR card that can fade out and then be set to GONE, or have that fade
 * stopped.
 */
package com.peltador.android.media.vrvideo.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.AppCompatTextView;

import com.peltador.android.media.util.FadeAnimationListener;

import unnamed.Anims;

public class PlaylistInlineVrTitle extends AppCompatTextView {
    private final Animation fadeOutAnimation;

    public PlaylistInlineVrTitle(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public PlaylistInlineVrTitle(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        fadeOutAnimation = AnimationUtils.loadAnimation(context, Anims.fade_out_fill_before);
    }

    private void hideText() {
        setVisibility(View.GONE);
    }

    public void cancelFade() {
        // Both steps are needed: clearAnimation detaches the animation from the view, and cancel
        // stops the shared animation object.
        clearAnimation();
        fadeOutAnimation.cancel();
    }

    public void fadeOut() {
        // The listener is replaced on every call because one animation object is reused.
        fadeOutAnimation.setAnimationListener(new FadeAnimationListener(this::hideText));
        startAnimation(fadeOutAnimation);
    }
}
