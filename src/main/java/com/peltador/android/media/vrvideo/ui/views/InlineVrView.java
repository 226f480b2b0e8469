/*
 * Inline VR video container that switches between a cover image, an end-state overlay, a timed
 * onboarding message and a player child view. The player is the last NYTVRView added through
 * addView, which addPlayer places at index 1, and removeView clears it. Each state method checks
 * the player for null before showing or hiding its video. Two shared Animation objects fade the
 * cover in and the onboarding message out, and a Handler starts that fade after
 * VrPresenter.MESSAGE_DISPLAY_DURATION. A tap on the cover, or loadVideo with auto start, hands
 * the stored video URI to the LoadVideoAction.
 */
package com.peltador.android.media.vrvideo.ui.views;

import com.peltador.android.R;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.peltador.android.media.util.FadeAnimationListener;
import com.peltador.android.media.vrvideo.NYTVRView;
import com.peltador.android.media.vrvideo.VrPresenter;
import com.peltador.android.media.vrvideo.ui.viewmodels.VrItem;
import com.peltador.android.utils.ShareOrigin;

import io.embrace.android.embracesdk.ViewSwazzledHooks;

import java.util.concurrent.TimeUnit;

import unnamed.Anims;
import unnamed.Ids;
import unnamed.LoadVideoAction;
import unnamed.ViewAction;
import unnamed.VrVideoView;

public class InlineVrView extends BaseInlineVrView implements InlineVrMVPView {

    VrEndStateOverlayView endOverlay;
    SFVrImageCover coverImage;
    /**
     * Current player child. It is null when none has been added, and after any removeView call.
     */
    NYTVRView vrView;
    TextView onboardMessage;

    VrPresenter vrPresenter;

    private String videoUri;

    /**
     * Null until setLoadVideoAction runs; loadVideo(true) calls it, so the action must be set
     * first.
     */
    private LoadVideoAction loadAction;

    private final Handler handler;
    private final Animation fadeInAnimation;
    private final Animation fadeOutAnimation;
    private final Runnable hideOnboardRunnable;

    public InlineVrView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InlineVrView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View.inflate(getContext(), R.layout.inline_vr_view_contents, this);
        handler = new Handler();
        fadeInAnimation = AnimationUtils.loadAnimation(context, Anims.fade_in_video_endslate);
        fadeOutAnimation = AnimationUtils.loadAnimation(context, Anims.fade_out_fill_before);
        // Kept as a single instance so that removeCallbacks can find and drop the posted hide.
        hideOnboardRunnable = this::fadeOutOnboard;
    }

    private void hideOnboard() {
        onboardMessage.setVisibility(View.GONE);
    }

    private void fadeOutOnboard() {
        // The listener is set again on every fade because the animation object is shared.
        fadeOutAnimation.setAnimationListener(new FadeAnimationListener(this::hideOnboard));
        onboardMessage.startAnimation(fadeOutAnimation);
    }

    private static void dispatchClick(View view) {
        ViewSwazzledHooks.OnClickListener._preOnClick(null, view);
    }

    private void onLoadClick(LoadVideoAction action, View view) {
        // videoUri is read when the tap happens, so the latest setVideoUri value is used.
        action.load(this, videoUri, InlineVrMVPView.LoadAction.CLICK);
    }

    private void fadeInCover() {
        // The shared animation gets a new listener on each call, which replaces any earlier one.
        fadeInAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // The overlay appears as the fade starts. The end animation plays only when the
                // fade ends.
                endOverlay.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                coverImage.setVisibility(View.VISIBLE);
                endOverlay.playEndAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        // A gone view runs no animation, so the cover is shown for the fade to run.
        coverImage.setVisibility(View.VISIBLE);
        coverImage.startAnimation(fadeInAnimation);
    }

    public void setVideoUri(String videoUri) {
        this.videoUri = videoUri;
    }

    @Override
    public void showOnboard() {
        onboardMessage.setVisibility(View.VISIBLE);
        // The fade starts once the delay passes, unless cancelOnboard or a detach removes the
        // callback first.
        handler.postDelayed(hideOnboardRunnable, VrPresenter.MESSAGE_DISPLAY_DURATION.convert(TimeUnit.MILLISECONDS));
    }

    @Override
    public boolean postAction(final ViewAction action) {
        // Runs the action on the UI thread; the result is false if it could not be queued.
        return post(action::call);
    }

    @Override
    public void cancelOnboard() {
        // All three steps are needed: drop the pending fade, stop one that is already running, and
        // hide the message at once.
        handler.removeCallbacks(hideOnboardRunnable);
        fadeOutAnimation.cancel();
        onboardMessage.setVisibility(View.GONE);
    }

    @Override
    public void showCover() {
        coverImage.setVisibility(View.VISIBLE);
        coverImage.hideControls();
        endOverlay.setVisibility(View.GONE);
        // The player, if any, gets hideVideoKeepOverlay here, whereas showEndState calls
        // hideVideo.
        if (vrView != null) {
            vrView.hideVideoKeepOverlay();
        }
    }

    @Override
    public void addView(View child, int index) {
        super.addView(child, index);
        // Every added child is checked, so a player added by any route becomes vrView.
        if (child instanceof NYTVRView) {
            vrView = (NYTVRView) child;
        }
    }

    public void showEndState() {
        endOverlay.setVisibility(View.GONE);
        coverImage.setVisibility(View.VISIBLE);
        // The presenter chooses between showing only the compass and showing all cover controls.
        if (vrPresenter.showsCompassOnly()) {
            coverImage.showCompassOnly();
        } else {
            coverImage.showAll();
        }
        if (vrView != null) {
            vrView.hideVideo();
        }
    }

    @Override
    public void hideAll() {
        coverImage.setVisibility(View.GONE);
        endOverlay.setVisibility(View.GONE);
        if (vrView != null) {
            vrView.showVideo();
        }
    }

    /** Shows [item] (a section front's row binds it so). */
    public void bindItem(VrItem item) {
        bindVrItem(item);
    }

    public void bindVrItem(VrItem item) {
        coverImage.bind(item);
        endOverlay.setShareAction(item.getUrlToShare(), item.getTitle(), ShareOrigin.SECTION_FRONT);
    }

    @Override
    public void addPlayer(VrVideoView view) {
        // Index 1 puts the player right after the first child, so it draws above that child and
        // below later ones. The cast fails for a player that is not a View.
        addView((View) view, 1);
    }

    @Override
    public void removePlayer() {
        if (vrView != null) {
            removeView(vrView);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops a pending onboarding fade so it cannot run after detach.
        handler.removeCallbacks(hideOnboardRunnable);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        endOverlay = (VrEndStateOverlayView) findViewById(Ids.video_end_overlay);
        coverImage = (SFVrImageCover) findViewById(Ids.video_image_cover);
        onboardMessage = (TextView) findViewById(Ids.vrOnboardMsg);
        // Setting a click listener makes the overlay clickable, so taps on it are taken here and
        // not passed to the views beneath.
        endOverlay.setOnClickListener(view -> dispatchClick(view));
    }

    @Override
    public void removeView(View view) {
        super.removeView(view);
        // Cleared whatever view is removed, not only the player.
        vrView = null;
    }

    @Override
    public void showCoverOrPlayer() {
        // Nothing changes while the end overlay is already showing.
        if (endOverlay.getVisibility() == View.VISIBLE) {
            return;
        }
        coverImage.hideControls();
        // Without a player, the cover and overlay appear at once. With one, the video is hidden,
        // the overlay is reset and the cover fades in, and the overlay appears as that fade
        // starts.
        if (vrView == null) {
            coverImage.setVisibility(View.VISIBLE);
            endOverlay.setVisibility(View.VISIBLE);
        } else {
            vrView.hideVideo();
            endOverlay.resetEndState();
            fadeInCover();
        }
    }

    @Override
    public void setLoadVideoAction(LoadVideoAction action) {
        loadAction = action;
        coverImage.setOnClickListener((view) -> onLoadClick(action, view));
    }

    public void loadVideo(boolean isAutoStart) {
        // Auto start loads the video with AUTO_PLAY. Otherwise the end state with its cover
        // controls is shown and nothing loads.
        if (isAutoStart) {
            loadAction.load(this, videoUri, InlineVrMVPView.LoadAction.AUTO_PLAY);
        } else {
            showEndState();
        }
    }
}
