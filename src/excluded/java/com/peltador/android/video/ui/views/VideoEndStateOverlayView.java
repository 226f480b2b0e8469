/*
 * End-of-video overlay with replay and share buttons. The constructor inflates the layout, injects
 * dependencies and loads the spacing and the fade-in animation. onFinishInflate then turns the two
 * containers toward each other according to the orientation. Replay taps go out through the replay
 * subject. Share taps use the url, logger and area that setShareAction last captured, and report a
 * share event for the VR presenter's current video.
 */
package com.peltador.android.video.ui.views;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import com.peltador.android.ActivityComponentHost;
import com.peltador.android.R;
import com.peltador.android.analytics.event.video.VideoEventReporter;
import com.peltador.android.share.ShareHelper;
import com.peltador.android.video.ui.presenter.ReplayActionSubject;
import com.peltador.android.video.ui.viewmodels.VideoItem;
import com.peltador.android.video.vr.VrPresenter;

import javax.inject.Inject;

public class VideoEndStateOverlayView extends LinearLayout {

    @Inject VideoEventReporter analyticsTracker;
    @Inject VrPresenter vrPresenter;
    @Inject ShareHelper shareHelper;
    @Inject ReplayActionSubject replaySubject;

    LinearLayout replayContainer;
    LinearLayout shareContainer;

    /**
     * Pixel gap applied on the facing side of each container.
     */
    private final int endSlateSpacing;
    private final Animation fadeInAnimation;

    public VideoEndStateOverlayView(Context context) {
        this(context, null);
    }

    public VideoEndStateOverlayView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoEndStateOverlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
        inflate(getContext(), R.layout.video_end_overlay_contents, this);
        ((ActivityComponentHost) context).getActivityComponent().inject(this);
        endSlateSpacing = getResources().getDimensionPixelSize(R.dimen.endslate_vertical_orientation_spacing);
        fadeInAnimation = AnimationUtils.loadAnimation(context, R.anim.fade_in_video_endslate);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        replayContainer = (LinearLayout) findViewById(R.id.replay_container);
        shareContainer = (LinearLayout) findViewById(R.id.share_container);
        // Each container is aligned toward the other and given a margin on that side, so the
        // buttons end up twice endSlateSpacing apart. The layout params are cast to
        // LinearLayout.LayoutParams, so the containers must sit directly in a LinearLayout.
        if (getOrientation() == VERTICAL) {
            replayContainer.setGravity(Gravity.BOTTOM);
            LinearLayout.LayoutParams replayParams = (LayoutParams) replayContainer.getLayoutParams();
            replayParams.bottomMargin = endSlateSpacing;
            replayContainer.setLayoutParams(replayParams);

            shareContainer.setGravity(Gravity.TOP);
            LinearLayout.LayoutParams shareParams = (LayoutParams) shareContainer.getLayoutParams();
            shareParams.topMargin = endSlateSpacing;
            shareContainer.setLayoutParams(shareParams);

        } else {
            replayContainer.setGravity(Gravity.RIGHT);
            LinearLayout.LayoutParams replayParams = (LayoutParams) replayContainer.getLayoutParams();
            replayParams.rightMargin = endSlateSpacing;
            replayContainer.setLayoutParams(replayParams);

            shareContainer.setGravity(Gravity.LEFT);
            LinearLayout.LayoutParams shareParams = (LayoutParams) shareContainer.getLayoutParams();
            shareParams.leftMargin = endSlateSpacing;
            shareContainer.setLayoutParams(shareParams);
        }
        replayContainer.setOnClickListener(this::onReplayClicked);
    }

    void onReplayClicked(View view) {
        replaySubject.emitReplay();
    }

    public void playEntryAnimation() {
        // Both containers share one Animation instance. The listener is replaced on each call, and
        // its end callback makes both containers visible.
        fadeInAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                showButtons();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        replayContainer.startAnimation(fadeInAnimation);
        shareContainer.startAnimation(fadeInAnimation);
    }

    public void showButtons() {
        replayContainer.setVisibility(VISIBLE);
        shareContainer.setVisibility(VISIBLE);
    }

    public void hideButtons() {
        // INVISIBLE keeps the space reserved, so the layout does not shift when the buttons come
        // back.
        replayContainer.setVisibility(INVISIBLE);
        shareContainer.setVisibility(INVISIBLE);
    }

    public void setShareAction(String url, String logger, int area) {
        // The arguments are captured in the listener, and a later call replaces it with new
        // values.
        shareContainer.setOnClickListener(view -> onShareClicked(url, logger, area, view));
    }

    void onShareClicked(String url, String logger, int area, View view) {
        // Needs an AppCompatActivity context. The share still happens when there is no current
        // video; only the analytics event is skipped.
        AppCompatActivity context = (AppCompatActivity) getContext();
        shareHelper.share(context, url, logger, area);
        VideoItem videoItem = vrPresenter.getCurrentVideo();
        if (videoItem != null) {
            analyticsTracker.trackShare(videoItem, vrPresenter.getReferringSource());
        }
    }
}
