/*
 * Shows one video of a swipeable playlist as a card whose look depends on where it sits relative
 * to the selected page. The host passes a page position through setPagePosition and a playlist
 * item through setPlaylistVideo, which hands the video id to the injected presenter. That
 * presenter is attached only while the card is in a window and drives it through the
 * PlaylistCardMVPView methods. updateCardState clears the overlays and then picks a selected,
 * playing-next or inactive look, while setTransition fades the overlays during a swipe. A tap, or
 * the end of the countdown, asks the playlist listener to select this card unless the VR presenter
 * is fullscreen.
 */
package com.peltador.android.video.ui.views;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.peltador.android.ActivityComponentHost;
import com.peltador.android.R;
import com.peltador.android.utils.ActivityUtil;
import com.peltador.android.utils.AppPreferencesManager;
import com.peltador.android.video.ui.PlaylistListener;
import com.peltador.android.video.ui.presenter.EndScreenPresenter;
import com.peltador.android.video.ui.presenter.PlaylistVideoCardPresenter;
import com.peltador.android.video.ui.viewmodels.VideoItem;
import com.peltador.android.video.vr.VrPresenter;
import com.peltador.android.video.vr.VrVideoView2;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import unnamed.CompassController;
import unnamed.PlaylistItem;
import kotlin.jvm.functions.Function2;
import unnamed.VideoViewAction;

public class PlaylistVideoCard extends CardView implements PlaylistCardMVPView {

    /**
     * Created with the looper of the thread that builds the card, so the autoplay runnable runs on
     * that thread.
     */
    private final Handler handler = new Handler();
    /**
     * Kept in one field so onDetachedFromWindow can remove exactly the instance that
     * scheduleAutoplay posted; a new method reference would not match it.
     */
    private final Runnable autoplayRunnable = this::onAutoplayTimeout;

    NextPlayingVideoView nextPlayingView;
    InlineVideoView videoView;
    PlaylistInlineVideoTitle titleView;

    LinearLayout controlsOffOverlay;
    LinearLayout controlsOnOverlay;
    LinearLayout nextPlayingDarkOverlay;

    @Inject AppPreferencesManager appPreferencesManager;
    @Inject PlaylistVideoCardPresenter playlistPresenter;
    @Inject EndScreenPresenter inlinePresenter;
    @Inject CompassController playlistController;
    @Inject VrPresenter vrPresenter;
    @Inject PlaylistListener playlistListener;
    String playlistName;

    public PlaylistVideoCard(Context context) {
        this(context, null);
    }

    public PlaylistVideoCard(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlaylistVideoCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflation comes before injection. The cast below requires the context to implement
        // ActivityComponentHost, otherwise a ClassCastException is thrown.
        inflate(getContext(), R.layout.playlistvideo_card_contents, this);
        ((ActivityComponentHost) context).getActivityComponent().inject(this);
    }

    /**
     * Runs after the autoplay delay. The title fades only when the VR presenter reports that
     * playback is not paused, so a paused card keeps its title on screen.
     */
    void onAutoplayTimeout() {
        if (!vrPresenter.isPaused()) {
            titleView.fadeOut();
        }
    }

    /**
     * Maps swipe progress to overlay alpha. Below 0.5 the controls-off gradient is hidden, and
     * from 0.5 it follows half the progress: 0.8 gives 0.4 while the dark overlay gets 0.8. At 1.0
     * or more both are fully opaque, so the gradient goes from about 0.5 straight to 1.
     */
    public void setTransition(final float percent) {
        if (percent >= 1.0f) {
            nextPlayingDarkOverlay.setAlpha(1);
            controlsOffOverlay.setAlpha(1);
        } else {
            if (percent < 0.5f) {
                controlsOffOverlay.setAlpha(0);
            } else {
                controlsOffOverlay.setAlpha(percent / 2);
            }
            nextPlayingDarkOverlay.setAlpha(percent);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        videoView = (InlineVideoView) findViewById(R.id.video_container);
        titleView = (PlaylistInlineVideoTitle) findViewById(R.id.playlist_video_title);
        nextPlayingView = (NextPlayingVideoView) findViewById(R.id.next_video_countdown);
        controlsOffOverlay = (LinearLayout) findViewById(R.id.controls_off_gradient_overlay);
        controlsOnOverlay = (LinearLayout) findViewById(R.id.controls_on_gradient_overlay);
        nextPlayingDarkOverlay = (LinearLayout) findViewById(R.id.nextplaying_dark_overlay);
        // Consume clicks on the dark overlay.
        nextPlayingDarkOverlay.setOnClickListener(view -> { });
        // Screen height minus status bar minus screen width, so 1920 - 72 - 1080 gives 768 px; the
        // three overlays take this height.
        int previewHeight = getPreviewHeight();
        setOverlayHeight(controlsOffOverlay, previewHeight);
        setOverlayHeight(controlsOnOverlay, previewHeight);
        setOverlayHeight(nextPlayingView, previewHeight);
        // A finished countdown selects this card just as a tap on it would.
        nextPlayingView.setCountdownFinishAction(this::onVideoTapped);
        nextPlayingView.setOnClickListener(this::onCardClicked);
    }

    /**
     * Both tap handlers do nothing while the VR presenter is fullscreen; otherwise they report
     * this card's stored page position to the playlist listener.
     */
    void onVideoTapped() {
        if (!vrPresenter.isFullscreen()) {
            playlistListener.selectCard(playlistPresenter.getCardPosition());
        }
    }

    void onCardClicked(View view) {
        if (!vrPresenter.isFullscreen()) {
            playlistListener.selectCard(playlistPresenter.getCardPosition());
        }
    }


    /**
     * The context is cast to Activity to read the status bar height, so the card must be built
     * with an Activity context.
     */
    private int getPreviewHeight() {
        return ActivityUtil.getScreenHeight(getContext())
                - ActivityUtil.getStatusBarHeight((Activity) getContext())
                - ActivityUtil.getScreenWidth(getContext());
    }

    /**
     * The existing layout params are cast to FrameLayout.LayoutParams, so each overlay must sit
     * directly in a FrameLayout or a ClassCastException is thrown.
     */
    private void setOverlayHeight(LinearLayout overlayView, int previewHeight) {
        FrameLayout.LayoutParams params =
                (FrameLayout.LayoutParams) overlayView.getLayoutParams();
        params.height = previewHeight;
        overlayView.setLayoutParams(params);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        playlistPresenter.attachView(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Pending autoplay callbacks are dropped first, so the title fade cannot run on a card
        // that has left the window.
        handler.removeCallbacks(autoplayRunnable);
        super.onDetachedFromWindow();
        playlistPresenter.detachView();
    }

    public void setPagePosition(int position) {
        playlistPresenter.setCardPosition(position);
    }

    /**
     * The video id goes straight to the video view and also to the presenter for loading;
     * bindVideoItem is the view call that then fills the video, the title and the countdown view
     * from the item.
     */
    public void setPlaylistVideo(PlaylistItem playlistVideo) {
        videoView.setContentId(playlistVideo.getVideoId());
        playlistPresenter.loadVideoItem(playlistVideo.getVideoId());
    }

    @Override
    public void bindVideoItem(VideoItem videoItem) {
        videoView.bindVideo(videoItem);
        titleView.setText(videoItem.title());
        nextPlayingView.setVideo(videoItem);
    }

    /**
     * position is the page now selected. Each call clears the overlays and the countdown binding,
     * then picks a state. Equal to this card's position means selected. One less means this card
     * comes next, for example selected 2 and card 3. Anything else means inactive. Any selection
     * past page 0 also hides the compass.
     */
    public void updateCardState(int position) {
        reset();
        if (position > 0) {
            playlistController.hideCompass();
        }
        if (position == playlistPresenter.getCardPosition()) {
            showSelectedState();
        } else if (position == (playlistPresenter.getCardPosition() - 1)) {
            showPlayingNextState();
        } else {
            showInactiveState();
        }
    }

    /**
     * Unbinding here stops the end-screen presenter from driving this card's countdown view until
     * showPlayingNextState binds it again.
     */
    private void reset() {
        inlinePresenter.unbindView(nextPlayingView);
        nextPlayingView.hide();
        hideTitle();
        controlsOffOverlay.setVisibility(GONE);
        controlsOnOverlay.setVisibility(GONE);
        nextPlayingDarkOverlay.setVisibility(GONE);
    }

    /**
     * The selected card is raised to elevation 20 while the other states use 0, and its autoplay
     * follows the presenter's setting.
     */
    private void showSelectedState() {
        videoView.setAutoPlay(playlistPresenter.isAutoPlayEnabled());
        playlistPresenter.setCardStatus(PlaylistVideoCardPresenter.PlaylistCardStatus.SELECTED);
        showTitle();
        setCardElevation(20);
        nextPlayingDarkOverlay.setVisibility(GONE);
    }

    /**
     * Binds the countdown view to the end-screen presenter before starting its timer, then shows
     * the controls-off gradient at full alpha together with the dark overlay.
     */
    private void showPlayingNextState() {
        inlinePresenter.bindView(nextPlayingView);
        inlinePresenter.startCountdownTimer();
        playlistPresenter.setCardStatus(PlaylistVideoCardPresenter.PlaylistCardStatus.PLAYING_NEXT);
        setCardElevation(0);
        showNextPlayingState();
    }

    private void showInactiveState() {
        videoView.resetVideo();
        playlistPresenter.setCardStatus(PlaylistVideoCardPresenter.PlaylistCardStatus.INACTIVE);
        setCardElevation(0);
        nextPlayingDarkOverlay.setVisibility(VISIBLE);
    }

    @Override
    public void scheduleAutoplay() {
        // The presenter's autoplay delay is converted to milliseconds. Each call queues the
        // runnable again, and only detaching removes runs that are still pending.
        handler.postDelayed(autoplayRunnable, VrPresenter.AUTOPLAY_DELAY.getDuration(TimeUnit.MILLISECONDS));
    }

    @Override
    public void resetTitle() {
        titleView.cancelFadeOut();
    }

    @Override
    public void showTitle() {
        titleView.setVisibility(VISIBLE);
    }

    @Override
    public void hideTitle() {
        titleView.setVisibility(GONE);
    }

    @Override
    public void showOnboardingMessage() {
        videoView.showOnboardingMessage();
    }

    @Override
    public void showThumbnail() {
        showTitle();
        videoView.showThumbnail();
    }

    @Override
    public void showEndState() {
        videoView.showEndState();
        controlsOffOverlay.setVisibility(GONE);
        controlsOnOverlay.setVisibility(GONE);
        nextPlayingDarkOverlay.setVisibility(GONE);
    }

    @Override
    public void showVideo() {
        videoView.showVideo();
    }

    @Override
    public void setLoadVideoAction(Function2<InlineVideoView, Long, InlineVideoMVPView.LoadAction> action) {
        videoView.setLoadVideoAction(action);
    }

    @Override
    public void hideOnboardingMessage() {
        videoView.hideOnboardingMessage();
    }

    @Override
    public void setVrListener(VrVideoView2 vrListener) {
        videoView.setVrListener(vrListener);
    }

    @Override
    public void removeVrView() {
        videoView.removeVrView();
    }

    @Override
    public boolean postAction(VideoViewAction action) {
        return videoView.postAction(action);
    }

    @Override
    public void resetToIdle() {
        // Skipped while the countdown view is visible, so a running countdown is not cancelled and
        // its overlays stay.
        if (nextPlayingView.getVisibility() != VISIBLE) {
            inlinePresenter.cancelCountdown();
            videoView.resetVideo();
            controlsOffOverlay.setVisibility(GONE);
            controlsOnOverlay.setVisibility(GONE);
            nextPlayingDarkOverlay.setVisibility(GONE);
        }
    }

    @Override
    public void showNextPlayingState() {
        // Uses the same guard as resetToIdle. It shows the controls-off gradient and the dark
        // overlay, while showNextOverlayState shows the controls-on gradient instead.
        if (nextPlayingView.getVisibility() != VISIBLE) {
            videoView.resetVideo();
            showControlsOff();
            controlsOnOverlay.setVisibility(GONE);
            nextPlayingDarkOverlay.setVisibility(VISIBLE);
        }
    }

    @Override
    public void showNextOverlayState() {
        if (nextPlayingView.getVisibility() != VISIBLE) {
            videoView.resetVideo();
            controlsOffOverlay.setVisibility(GONE);
            controlsOnOverlay.setVisibility(VISIBLE);
            nextPlayingDarkOverlay.setVisibility(VISIBLE);
        }
    }

    private void showControlsOff() {
        // Alpha is forced back to 1 because setTransition may have left it at 0 or at a fraction.
        controlsOffOverlay.setAlpha(1);
        controlsOffOverlay.setVisibility(VISIBLE);
    }
}
