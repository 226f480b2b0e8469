/*
 * Centers a replay container and a share container, and onFinishInflate spaces them apart
 * according to this layout's orientation. A tap on replay emits through replayActionSubject, while
 * share responds only after setShareAction supplies a title, description and origin.
 * playEndAnimation fades both containers in and makes them visible when the fade ends.
 * hideContents and resetEndState make them invisible again.
 */
package com.peltador.android.media.vrvideo.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import com.peltador.android.media.vrvideo.VrPresenter;
import com.peltador.android.media.vrvideo.ui.presenter.ReplayActionSubject;
import com.peltador.android.utils.ShareOrigin;

import unnamed.SharingManager;
import com.peltador.android.media.R;

/**
 * Overlays the end state over the player with the calls to action for replay and sharing
 */
public class VrEndStateOverlayView extends HiltVrEndStateOverlayBase {
    LinearLayout replayContainer;
    LinearLayout shareContainer;

    VrPresenter vrPresenter;
    /**
     * Read in the constructor, so it is ready when onFinishInflate sets the margins.
     */
    private final int endslateSpacing;
    SharingManager sharingManager;
    ReplayActionSubject replayActionSubject;

    /**
     * A single Animation instance is started on both containers, so they fade in together and
     * share one listener.
     */
    private final Animation fadeInAnimation;

    public VrEndStateOverlayView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VrEndStateOverlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setGravity(Gravity.CENTER);
        inflate(getContext(), R.layout.video_end_overlay_contents, this);

        endslateSpacing = getResources().getDimensionPixelSize(R.dimen.endslate_vertical_orientation_spacing);

        fadeInAnimation = AnimationUtils.loadAnimation(context, R.anim.fade_in_video_endslate);
    }

    private void onReplayClick(View view) {
        replayActionSubject.emitReplay();
    }

    private void shareVideo(final String title, final String desc, final ShareOrigin shareOrigin, View v) {
        // The title, description and origin are the ones captured when setShareAction was called.
        sharingManager.share(getContext(),title,desc, null, shareOrigin);
    }

    public void playEndAnimation() {
        // setAnimationListener replaces any earlier listener, so repeated calls don't stack
        // showContents callbacks.
        fadeInAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                showContents();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }
        });
        replayContainer.startAnimation(fadeInAnimation);
        shareContainer.startAnimation(fadeInAnimation);
    }

    /** Back to the start of the end state, its contents hidden until the end animation shows them. */
    public void resetEndState() {
        hideContents();
    }

    public void hideContents() {
        // INVISIBLE rather than GONE keeps the containers' space, so the layout doesn't shift when
        // they reappear.
        replayContainer.setVisibility(INVISIBLE);
        shareContainer.setVisibility(INVISIBLE);
    }


    public void setShareAction(String title, String desc, ShareOrigin shareOrigin) {
        // Each call replaces the previous listener; before the first call, the share container has
        // no click action.
        shareContainer.setOnClickListener(view -> shareVideo(title, desc, shareOrigin, view));
    }

    public void showContents() {
        replayContainer.setVisibility(VISIBLE);
        shareContainer.setVisibility(VISIBLE);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        replayContainer = findViewById(R.id.replay_container);
        shareContainer = findViewById(R.id.share_container);
        // In vertical orientation, replay is pushed to the bottom and share to the top, each with
        // endslateSpacing as its margin; for example, 24 px of spacing leaves a 48 px gap between
        // them. Horizontal orientation does the same with right and left.
        if (getOrientation() == LinearLayout.VERTICAL) {
            replayContainer.setGravity(Gravity.BOTTOM);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) replayContainer.getLayoutParams();
            layoutParams.bottomMargin = endslateSpacing;
            replayContainer.setLayoutParams(layoutParams);
            shareContainer.setGravity(Gravity.TOP);
            layoutParams = (LinearLayout.LayoutParams) shareContainer.getLayoutParams();
            layoutParams.topMargin = endslateSpacing;
            shareContainer.setLayoutParams(layoutParams);
        } else {
            replayContainer.setGravity(Gravity.RIGHT);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) replayContainer.getLayoutParams();
            layoutParams.rightMargin = endslateSpacing;
            replayContainer.setLayoutParams(layoutParams);
            shareContainer.setGravity(Gravity.LEFT);
            layoutParams = (LinearLayout.LayoutParams) shareContainer.getLayoutParams();
            layoutParams.leftMargin = endslateSpacing;
            shareContainer.setLayoutParams(layoutParams);
        }
        replayContainer.setOnClickListener(this::onReplayClick);
    }
}
