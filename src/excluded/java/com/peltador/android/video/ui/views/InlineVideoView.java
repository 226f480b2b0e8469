/*
 * Stacks a thumbnail cover, an end-state overlay, an onboarding message and, once attached, a VR
 * player view. It implements InlineVideoMVPView so a presenter can switch it among thumbnail,
 * playing and end states. A thumbnail click or setAutoPlay(true) invokes the registered load
 * action with the stored content id. For that reason setLoadVideoAction must run before
 * setAutoPlay(true), which calls the stored action directly. The vrView field tracks the player
 * child through the addView and removeView overrides, and the onboarding message hides itself
 * through a delayed Handler callback that is removed on detach.
 */
package com.peltador.android.video.ui.views;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import com.peltador.android.ActivityComponentHost;
import com.peltador.android.R;
import com.peltador.android.video.HideOnAnimationEndListener;
import com.peltador.android.video.ui.viewmodels.VideoItem;
import com.peltador.android.video.vr.NYTVRView;
import com.peltador.android.video.vr.VrPresenter;
import com.peltador.android.video.vr.VrVideoView2;
import com.peltador.android.widget.CustomFontTextView;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import unnamed.Task;
import unnamed.ThreeArgAction;

public class InlineVideoView extends FrameLayout implements InlineVideoMVPView {
    CustomFontTextView onboardingMessage;
    SFVideoImageCover thumbnailCover;
    VideoEndStateOverlayView endStateOverlay;
    @Inject VrPresenter vrPresenter;
    private ThreeArgAction<InlineVideoView, Long, InlineVideoMVPView.LoadAction> loadAction;
    /**
     * Kept as one instance so removeCallbacks can find the exact runnable that was posted.
     */
    private final Runnable hideOnboardingRunnable;
    private long contentId;

    /**
     * Set by addView when an NYTVRView child is added and cleared by removeView; the state methods
     * check it for null.
     */
    NYTVRView vrView;

    private final Animation fadeInAnimation;
    private final Animation fadeOutAnimation;
    private final Handler handler;

    public InlineVideoView(Context context) {
        this(context, null);
    }

    public InlineVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InlineVideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inflate(getContext(), R.layout.inline_video_view_contents, this);
        ((ActivityComponentHost) context).getActivityComponent().inject(this);
        // Handler() binds to the constructing thread's Looper, so the delayed hide runs on the UI
        // thread.
        handler = new Handler();
        fadeInAnimation = AnimationUtils.loadAnimation(context, R.anim.fade_in_video_endslate);
        fadeOutAnimation = AnimationUtils.loadAnimation(context, R.anim.fade_out_fill_before);
        hideOnboardingRunnable = this::fadeOutOnboardingMessage;
    }

    void fadeOutOnboardingMessage() {
        // The listener hides the message once the fade ends.
        fadeOutAnimation.setAnimationListener(new HideOnAnimationEndListener(onboardingMessage));
        onboardingMessage.startAnimation(fadeOutAnimation);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        endStateOverlay = (VideoEndStateOverlayView) findViewById(R.id.video_end_overlay);
        thumbnailCover = (SFVideoImageCover) findViewById(R.id.video_image_cover);
        onboardingMessage = (CustomFontTextView) findViewById(R.id.vrOnboardMsg);
        // Swallow clicks on the end state overlay
        endStateOverlay.setOnClickListener(view -> { });
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops a pending auto-hide so it cannot run after the view has left the window.
        handler.removeCallbacks(hideOnboardingRunnable);
        super.onDetachedFromWindow();
    }

    public void setContentId(long contentId) {
        this.contentId = contentId;
    }

    public void bindVideo(VideoItem item) {
        thumbnailCover.bind(item);
        // Share position is always 0 for inline videos.
        endStateOverlay.setShareAction(item.shareUrl(), item.title(), 0);
    }

    public void setAutoPlay(boolean autoPlay) {
        if (autoPlay) {
            // Auto-play uses the same load path as a click, differing only in the LoadAction
            // value.
            loadAction.invoke(this, contentId, InlineVideoMVPView.LoadAction.AUTO_PLAY);
        } else {
            this.resetToThumbnail();
        }
    }

    @Override
    public void showOnboardingMessage() {
        onboardingMessage.setVisibility(VISIBLE);
        // The delay is VrPresenter.ONBOARDING_MESSAGE_DURATION converted to milliseconds.
        handler.postDelayed(hideOnboardingRunnable,
                VrPresenter.ONBOARDING_MESSAGE_DURATION.convertTo(TimeUnit.MILLISECONDS));
    }

    @Override
    public void showThumbnail()  {
        thumbnailCover.setVisibility(VISIBLE);
        thumbnailCover.hideOverlays();
        endStateOverlay.setVisibility(GONE);
        if (vrView != null){
            vrView.showControlsOnly();
        }
    }

    @Override
    public void showEndState()  {
        // Guarded so that repeated calls while the overlay is already shown do not restart the
        // fade.
        if (endStateOverlay.getVisibility() != VISIBLE) {
            thumbnailCover.hideOverlays();
            // Without a VR player the end state appears at once; with one, the player is hidden
            // and the thumbnail fades in.
            if (vrView == null) {
                thumbnailCover.setVisibility(VISIBLE);
                endStateOverlay.setVisibility(VISIBLE);
            } else {
                vrView.hideAll();
                endStateOverlay.hideButtons();
                animateEndStateIn();
            }
        }
    }

    private void animateEndStateIn() {
        fadeInAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                endStateOverlay.setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                thumbnailCover.setVisibility(VISIBLE);
                endStateOverlay.playEntryAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // The thumbnail fades in. The overlay becomes visible when the fade starts and the overlay
        // entry animation follows when the fade ends.
        thumbnailCover.setVisibility(VISIBLE);
        thumbnailCover.startAnimation(fadeInAnimation);
    }

    public void resetToThumbnail() {
        endStateOverlay.setVisibility(GONE);
        thumbnailCover.setVisibility(VISIBLE);
        // The presenter decides whether the thumbnail shows only the compass or all of its
        // overlays.
        if (vrPresenter.shouldShowCompassOnly()){
            thumbnailCover.showCompassOnly();
        } else {
            thumbnailCover.showAllOverlays();
        }
        if (vrView != null){
            vrView.hideAll();
        }
    }

    @Override
    public void showVideo() {
        thumbnailCover.setVisibility(GONE);
        endStateOverlay.setVisibility(GONE);
        if (vrView != null) {
            vrView.showVideo();
        }
    }

    @Override
    public void setLoadVideoAction(ThreeArgAction<InlineVideoView, Long, InlineVideoMVPView.LoadAction> loadAction) {
        this.loadAction = loadAction;
        // The click listener captures the action passed here, not the field, though both hold the
        // same value at this point.
        thumbnailCover.setOnClickListener(view -> onLoadClicked(loadAction, view));
    }

    void onLoadClicked(ThreeArgAction action, View view) {
        action.invoke(this, contentId, InlineVideoMVPView.LoadAction.CLICK);
    }

    @Override
    public void hideOnboardingMessage() {
        // Removes the pending auto-hide and cancels any running fade, then hides the message
        // immediately.
        handler.removeCallbacks(hideOnboardingRunnable);
        fadeOutAnimation.cancel();
        onboardingMessage.setVisibility(GONE);
    }

    @Override
    public void attachVrView(VrVideoView2 vrView) {
        // Index 1 places the player above the child at index 0 and below the later children in
        // drawing order.
        addView((View) vrView, 1);
    }

    @Override
    public void addView(View child, int index) {
        super.addView(child, index);
        // Only NYTVRView children are tracked; other added views leave vrView unchanged.
        if (child instanceof NYTVRView) {
            vrView = (NYTVRView) child;
        }
    }

    @Override
    public void removeVrView() {
        if (vrView != null) {
            removeView(vrView);
        }
    }

    @Override
    public boolean postAction(Task action) {
        // Wraps the Task as a Runnable for View.post and returns whether it was queued.
        return this.post(action::call);
    }

    @Override
    public void removeView(View view) {
        super.removeView(view);
        // vrView is cleared after any removal, whichever child was removed.
        vrView = null;
    }
}
