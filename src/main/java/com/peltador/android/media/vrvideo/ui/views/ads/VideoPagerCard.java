/*
 * Base view for a card in a paged video playlist: it switches three overlays and a countdown
 * preview according to which page is showing and whether video is playing. On attach it subscribes
 * to page changes. Each change first resets the overlays and then calls showSelected,
 * showPlayingNext or showInactive, and each of these reports a status through the abstract
 * setCardStatus. Subclasses supply the overlay view ids, the card item and the page position;
 * onFinishInflate finds the overlays by those ids and sizes them. Playback callbacks change the
 * overlays only while the countdown preview is not visible.
 */
package com.peltador.android.media.vrvideo.ui.views.ads;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import com.peltador.android.logging.NYTLogger;
import com.peltador.android.media.vrvideo.VrPresenter;
import com.peltador.android.media.vrvideo.ui.presenter.PlaylistCardStatus;
import com.peltador.android.media.vrvideo.ui.viewmodels.VrItem;
import com.peltador.android.media.vrvideo.ui.views.NextPlayingVideoView;
import com.peltador.android.utils.DeviceUtils;

import io.embrace.android.embracesdk.ViewSwazzledHooks;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import unnamed.CountdownActor;
import unnamed.PageChangeListener;
import unnamed.PlaybackStateListener;
import unnamed.PlaylistCardItem;
import unnamed.VideoPlaylistPageChanger;

public abstract class VideoPagerCard extends CardView implements PlaybackStateListener {

    protected VideoPlaylistPageChanger videoPlaylistPageChanger;

    LinearLayout controlsOffOverlay;

    LinearLayout controlsOnOverlay;

    LinearLayout nextPlayingOverlay;

    NextPlayingVideoView nextPlayingVideo;

    /**
     * Drives the next-video countdown; it is attached to the preview in showPlayingNext and
     * detached in resetOverlays.
     */
    CountdownActor countdownActor;

    protected VrPresenter vrPresenter;

    PageChangeListener pageChangeListener;

    /**
     * Holds the page-change subscription made in onAttachedToWindow. clear disposes it but leaves
     * the container usable, so a later attach can subscribe again.
     */
    private final CompositeDisposable subscriptions = new CompositeDisposable();

    public VideoPagerCard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoPagerCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Runs when the preview's countdown finishes. While a video is playing, the end of the
     * countdown does nothing.
     */
    private void changePageIfNotPlaying() {
        if (!vrPresenter.isPlaying()) {
            videoPlaylistPageChanger.goToPage(getPlaylistPagePosition());
        }
    }

    private void onNextVideoClicked(View view) {
        if (!vrPresenter.isPlaying()) {
            videoPlaylistPageChanger.goToPage(getPlaylistPagePosition());
        }
    }

    /**
     * Logs at info level. An error ends the stream, so the card gets no more page changes until it
     * is attached again.
     */
    private static void logPageChangeError(Throwable error) {
        NYTLogger.i(error, "Error listening to page change events");
    }

    // The overlay consumes clicks; they are only reported to the click hooks
    private static void onOverlayClicked(View view) {
        ViewSwazzledHooks.OnClickListener._preOnClick(null, view);
    }

    private void showControlsOff() {
        controlsOffOverlay.setAlpha(1f);
        controlsOffOverlay.setVisibility(View.VISIBLE);
    }

    /**
     * Unlike hideControls and resetOverlays, this also stops the countdown.
     */
    protected void hideAllOverlays() {
        countdownActor.stopCountdown();
        controlsOffOverlay.setVisibility(GONE);
        controlsOnOverlay.setVisibility(GONE);
        nextPlayingOverlay.setVisibility(GONE);
    }

    /**
     * Paused look: the controls-off overlay is made fully opaque, which undoes any alpha left by
     * setTransition, the controls-on overlay is hidden and the next-playing overlay is shown.
     */
    protected void showOffState() {
        showControlsOff();
        controlsOnOverlay.setVisibility(View.GONE);
        nextPlayingOverlay.setVisibility(VISIBLE);
    }

    /**
     * Example: for a card at position 5, page 5 selects it, page 4 marks it as playing next, and
     * any other page makes it inactive. resetOverlays runs first, so each state starts from hidden
     * overlays.
     */
    public void onPageChanged(int pageNumber) {
        resetOverlays();
        if (pageNumber == getPlaylistPagePosition()) {
            showSelected();
        } else if (pageNumber == getPlaylistPagePosition() - 1) {
            showPlayingNext();
        } else {
            showInactive();
        }
    }

    public abstract void assignCardItem(PlaylistCardItem card);

    protected void bindVrItem(VrItem vrItem) {
        nextPlayingVideo.bind(vrItem);
    }

    protected abstract int getNextPlayingOverlayId();

    protected abstract int getControlsOffOverlayId();

    protected abstract int getControlsOnOverlayId();

    protected abstract int getNextVideoCountdownId();

    public abstract PlaylistCardItem getCardItem();

    /**
     * Screen height minus status bar and navigation bar, for example 2400 - 80 - 120 = 2200 px.
     * The context must be an Activity, or the cast throws ClassCastException.
     */
    protected int getNextCardPreviewHeight() {
        return DeviceUtils.getScreenHeight(getContext()) -
                DeviceUtils.getStatusBarHeight((Activity) getContext()) - DeviceUtils.getNavigationBarHeight(getContext());
    }

    public abstract int getPlaylistPagePosition();

    /**
     * Detaches the countdown from the preview and resets the preview before hiding all three
     * overlays; it does not call stopCountdown.
     */
    protected void resetOverlays() {
        countdownActor.detachView(nextPlayingVideo);
        nextPlayingVideo.reset();
        controlsOffOverlay.setVisibility(GONE);
        controlsOnOverlay.setVisibility(GONE);
        nextPlayingOverlay.setVisibility(GONE);
    }

    @Override protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // pageChangeListener must be set before the card is attached. Each page number emitted
        // goes to onPageChanged.
        Disposable d = pageChangeListener.getPageChanges().subscribe(this::onPageChanged, VideoPagerCard::logPageChangeError);
        subscriptions.add(d);
    }

    @Override protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        subscriptions.clear();
    }

    @Override protected void onFinishInflate() {
        super.onFinishInflate();

        // Each lookup uses a subclass id getter, and each cast assumes the view with that id has
        // that type.
        nextPlayingVideo = (NextPlayingVideoView) findViewById(getNextVideoCountdownId());

        controlsOffOverlay = (LinearLayout) findViewById(getControlsOffOverlayId());

        controlsOnOverlay = (LinearLayout) findViewById(getControlsOnOverlayId());
        nextPlayingOverlay = (LinearLayout) findViewById(getNextPlayingOverlayId());
        nextPlayingOverlay.setOnClickListener(VideoPagerCard::onOverlayClicked);

        // The same height goes to both control overlays and to the preview, but not to the
        // next-playing overlay.
        int previewHeight = getNextCardPreviewHeight();

        setViewHeight(controlsOffOverlay, previewHeight);
        setViewHeight(controlsOnOverlay, previewHeight);
        setViewHeight(nextPlayingVideo, previewHeight);

        nextPlayingVideo.setCountdownFinishAction(this::changePageIfNotPlaying);
        nextPlayingVideo.setOnClickListener(this::onNextVideoClicked);
    }

    protected void setViewHeight(View view, int height) {
        // Assumes the view sits in a FrameLayout; other layout params make this cast throw
        // ClassCastException.
        FrameLayout.LayoutParams lParams = (FrameLayout.LayoutParams) view.getLayoutParams();
        lParams.height = height;
        view.setLayoutParams(lParams);
    }

    /**
     * Flattens the card and starts the countdown on the preview. onVideoPause then applies the
     * paused overlays unless the preview is already visible.
     */
    protected void showPlayingNext() {
        setCardElevation(0);
        countdownActor.attachView(nextPlayingVideo);
        countdownActor.startCountdown();
        onVideoPause();

        setCardStatus(PlaylistCardStatus.PLAYING_NEXT);
    }

    protected void hideControls() {
        controlsOffOverlay.setVisibility(GONE);
        controlsOnOverlay.setVisibility(GONE);
        nextPlayingOverlay.setVisibility(View.GONE);
    }

    protected void showInactive() {
        setCardElevation(0);
        nextPlayingOverlay.setVisibility(View.VISIBLE);
        setCardStatus(PlaylistCardStatus.INACTIVE);
    }

    /**
     * prepareSelection runs before the card is raised to elevation 20 and before the SELECTED
     * status is reported.
     */
    protected void showSelected() {
        vrPresenter.prepareSelection();
        setCardElevation(20);
        nextPlayingOverlay.setVisibility(View.GONE);

        setCardStatus(PlaylistCardStatus.SELECTED);
    }

    protected abstract void setCardStatus(PlaylistCardStatus state);

    public abstract void setPagePosition(int position);

    @Override public void onVideoStart() {
        // While the preview is visible, playback events leave the overlays unchanged.
        if (nextPlayingVideo.getVisibility() != VISIBLE) {
            showOnState();
        }
    }

    protected void showOnState() {
        controlsOffOverlay.setVisibility(View.GONE);
        controlsOnOverlay.setVisibility(View.VISIBLE);
        nextPlayingOverlay.setVisibility(View.VISIBLE);
    }

    @Override public void onVideoPause() {
        if (nextPlayingVideo.getVisibility() != VISIBLE) {
            showOffState();
        }
    }

    @Override public void onVideoEnd() {
        if (nextPlayingVideo.getVisibility() != VISIBLE) {
            hideAllOverlays();
        }
    }

    /**
     * Maps a transition fraction to overlay alpha. At 1 or more, both overlays are opaque. Below
     * 1, the next-playing overlay takes the fraction itself. The controls-off overlay is
     * transparent below 0.5 and takes half the fraction from 0.5 on, so 0.8 gives 0.4 and 0.99
     * gives 0.495, while 1 gives full opacity.
     */
    public void setTransition(float transitioning) {
        if (transitioning >= 1f) {
            nextPlayingOverlay.setAlpha(1f);
            controlsOffOverlay.setAlpha(1f);
        } else {
            if (transitioning < 0.5f) {
                controlsOffOverlay.setAlpha(0f);
            } else {
                controlsOffOverlay.setAlpha(transitioning / 2.0f);
            }
            nextPlayingOverlay.setAlpha(transitioning);
        }
    }
}
