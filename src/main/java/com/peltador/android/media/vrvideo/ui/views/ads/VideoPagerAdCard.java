/*
 * A playlist page card that hosts an ad. It fills its loading container with the ad view from the
 * ad presenter and shows or hides the progress indicator as the card's state changes. It removes
 * itself from the playlist once the ad ends or fails. The base card turns page changes into
 * showSelected, showPlayingNext or showInactive, and each of these passes a status to
 * setCardStatus; that status is stored in the ad presenter and read back in onAdFinished.
 * Attaching to a window binds the presenter and asks for an ad if the container is still empty,
 * and detaching unbinds it.
 */
package com.peltador.android.media.vrvideo.ui.views.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.peltador.android.media.vrvideo.ui.presenter.PlaylistAdCardPresenter;
import com.peltador.android.media.vrvideo.ui.presenter.PlaylistCardStatus;
import com.peltador.android.media.vrvideo.ui.presenter.PlaylistPresenter;

import com.peltador.android.media.vrvideo.ui.viewmodels.AdCardItem;
import unnamed.LayoutIds;
import unnamed.PlaylistAdCardView;
import unnamed.PlaylistCardItem;
import unnamed.Presenter;
import unnamed.ProgressIndicatorFragment;
import unnamed.VideoPlaylistPageChanger;
import unnamed.ViewIds;

public class VideoPagerAdCard extends InjectableVideoPagerAdCard implements PlaylistAdCardView {

    PlaylistAdCardPresenter adCardPresenter;

    PlaylistPresenter playlistPresenter;

    VideoPlaylistPageChanger pageChanger;

    View progressIndicator;

    AdCardItem cardItem;

    private RelativeLayout loadingContainer;
    /**
     * Stays -1 until setPagePosition is called; onAdFinished pages to this value plus one.
     */
    int pagePosition = -1;
    private final ProgressIndicatorFragment visibilityTracker;

    public VideoPagerAdCard(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoPagerAdCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflates the card's contents into this view; onFinishInflate later finds the progress
        // indicator and loading container among them.
        inflate(getContext(), LayoutIds.playlist_ad_card_contents, this);

        // The context must be an AppCompatActivity, or this cast throws ClassCastException; the
        // tracker comes from that activity's support fragment manager.
        visibilityTracker = ProgressIndicatorFragment.forFragmentManager(
                ((AppCompatActivity)context).getSupportFragmentManager()
        );
    }

    /**
     * True once an ad view or loading view has been added to the container; showSelected uses it
     * to skip the progress indicator.
     */
    private boolean hasAdContent() {
        return loadingContainer.getChildCount() > 0;
    }

    private void advancePlaylist() {
        playlistPresenter.removeItem(cardItem);
    }

    private void requestAdIfEmpty() {
        if (loadingContainer.getChildCount() < 1) {
            adCardPresenter.attachAd(cardItem);
        }
    }

    @Override public void onAdFinished() {
        visibilityTracker.hideIndicator(progressIndicator);

        // When this card is selected, move to the next page first and drop the ad card after a delay
        if (adCardPresenter.getStatus() == PlaylistCardStatus.SELECTED) {
            // Example: with pagePosition 3 the pager moves to page 4, and the card is removed from
            // the playlist 2000 ms later through this view's message queue.
            pageChanger.goToPage(pagePosition + 1);
            postDelayed(this::advancePlaylist, 2000);
        } else {
            playlistPresenter.removeItem(cardItem);
        }
    }

    @Override public void assignCardItem(PlaylistCardItem cardItem) {
        // Items of any other type are ignored, so the previous item (null at first) stays in
        // place.
        if (cardItem instanceof AdCardItem) {
            this.cardItem = (AdCardItem) cardItem;
        }
    }

    /**
     * Moves the ad view into the loading container, detaching it from any previous parent.
     * @param adView - The view for the returned ad
     */
    @Override public void addAdView(View adView) {
        // A view can have only one parent, and adding a view that still has one throws
        // IllegalStateException, which is why the last branch detaches it first.
        if (adView.getParent() == loadingContainer) {
            // Already attached here
            return;
        } else if (adView.getParent() == null) {
            loadingContainer.addView(adView);
        } else {
            ((ViewGroup) adView.getParent()).removeView(adView);
            loadingContainer.addView(adView);
        }

        // Each branch that adds the view ends here by hiding the indicator; the early return
        // leaves the indicator as it is.
        visibilityTracker.hideIndicator(progressIndicator);
    }

    @Override protected int getNextPlayingOverlayId() {
        return ViewIds.nextplaying_dark_overlay;
    }

    @Override protected int getControlsOffOverlayId() {
        return ViewIds.controls_off_gradient_overlay;
    }

    public void setCardItem(PlaylistCardItem cardItem) {
        if (cardItem instanceof AdCardItem) {
            this.cardItem = (AdCardItem) cardItem;
        }
    }

    @Override public void addAdContent(View loadingView) {
        // Unlike addAdView, this adds the view with no parent check and no change to the
        // indicator.
        this.loadingContainer.addView(loadingView);
    }

    @Override protected int getControlsOnOverlayId() {
        return ViewIds.controls_on_gradient_overlay;
    }

    @Override protected int getNextVideoCountdownId() {
        return ViewIds.next_video_countdown;
    }

    @Override public PlaylistCardItem getCardItem() {
        return cardItem;
    }

    @Override public int getPlaylistPagePosition() {
        return pagePosition;
    }

    @Override protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // super has already subscribed to page changes. The ad is requested only when the
        // container has no children, so a card that is reattached with its ad still inside does
        // not ask for another.
        adCardPresenter.bindView(this);
        requestAdIfEmpty();
    }

    @Override protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        adCardPresenter.unbindView();
    }

    @Override protected void onFinishInflate() {
        super.onFinishInflate();
        progressIndicator = findViewById(ViewIds.progress_indicator);
        // The constructor's inflate has already added these views. The base class finds its
        // overlays in its own onFinishInflate through the id getters of this class.
        loadingContainer = (RelativeLayout) findViewById(ViewIds.articleFront_inlineAd_loadingContainer);
    }

    @Override protected void showPlayingNext() {
        super.showPlayingNext();
        visibilityTracker.hideIndicator(progressIndicator);
    }

    @Override protected void showInactive() {
        super.showInactive();
        visibilityTracker.hideIndicator(progressIndicator);
    }

    @Override protected void showSelected() {
        super.showSelected();
        if (!hasAdContent()) {
            visibilityTracker.showIndicator(progressIndicator);
        }
    }

    @Override protected void setCardStatus(PlaylistCardStatus status) {
        // The status is kept by the ad presenter, not by this view; onAdFinished reads it back to
        // choose between paging ahead and removing the card at once.
        adCardPresenter.setStatus(status);
    }

    @Override public void setAdContainerBackground(int color) {
        loadingContainer.setBackgroundColor(color);
    }

    @Override public void setAdLabelBackground(int i) {

    }

    @Override public void setPagePosition(int pagePosition) {
        this.pagePosition = pagePosition;
    }

    public void setPresenter(Presenter presenter) {
    }

    /** The ad's overlay shows while the video before it plays. */
    @Override public void showOverlay() {
        showOnState();
    }

    @Override public void hideAd() {
        hideAllOverlays();
    }

    /** No ad: the card leaves the playlist as when its ad is over. */
    @Override public void showError() {
        onAdFinished();
    }

    @Override public void showReplayPrompt() {
        showOffState();
    }
}
