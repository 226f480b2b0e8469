/*
 * Playlist page card that wraps an InlineVrView with a title and a swipe-to-next label. It
 * forwards the PlaylistVrMVPView calls to the inline view. It passes page position, card status
 * and the bound reference to a PlaylistCardPresenter, which it attaches when added to the window
 * and detaches when removed. Card lifecycle callbacks set the inline view's state: coming to the
 * foreground loads the video or shows the end state depending on shouldAutoPlay. Going to the
 * background, pausing, stopping or being destroyed all return to the end state. A Handler runs a
 * delayed title fade.
 */
package com.peltador.android.media.vrvideo.ui.views;

import com.peltador.android.R;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.peltador.android.media.data.models.PlaylistVideoReference;
import com.peltador.android.media.vrvideo.PlaylistData;
import com.peltador.android.media.vrvideo.VrPresenter;
import com.peltador.android.media.vrvideo.ui.presenter.PlaylistCardPresenter;
import com.peltador.android.media.vrvideo.ui.presenter.PlaylistCardStatus;
import com.peltador.android.media.vrvideo.ui.viewmodels.VrItem;

import java.util.concurrent.TimeUnit;

import com.peltador.android.utils.AppPreferencesManager;
import unnamed.CardAnimator;
import unnamed.Ids;
import unnamed.LoadVideoAction;
import unnamed.PlaylistCardItem;
import unnamed.PlaylistVrMVPView;
import unnamed.ViewAction;
import unnamed.VrVideoView;

public class PlaylistVrCard extends BasePlaylistCardView implements PlaylistVrMVPView {

    InlineVrView inlineVrView;
    TextView swipeToNextText;
    PlaylistInlineVrTitle titleView;
    PlaylistCardPresenter presenter;
    PlaylistData playlistData;
    AppPreferencesManager appPreferencesManager;
    CardAnimator animator;


    /**
     * Last video reference bound or set; items of other types leave it unchanged.
     */
    private PlaylistVideoReference currentReference;
    private final Handler handler;
    /**
     * Kept as a single instance so that onDetachedFromWindow can remove the posted runnable.
     */
    private final Runnable showTitleRunnable;

    public PlaylistVrCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        handler = new Handler();
        showTitleRunnable = PlaylistVrCard.this::showTitleIfNotVr;

        View.inflate(getContext(), R.layout.playlistvideo_card_contents, this);
    }

    public PlaylistVrCard(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void showTitleIfNotVr() {
        // Runs after the delay set in scheduleTitle and fades the title out, except while the
        // presenter reports VR mode.
        if (!vrPresenter.isInVrMode()) {
            titleView.fadeOut();
        }
    }

    @Override
    protected int getCountdownId() {
        return Ids.next_video_countdown;
    }

    @Override
    protected int getDarkOverlayId() {
        return Ids.nextplaying_dark_overlay;
    }

    @Override
    protected int getOnGradientOverlayId() {
        return Ids.controls_on_gradient_overlay;
    }

    @Override
    protected int getOffGradientOverlayId() {
        return Ids.controls_off_gradient_overlay;
    }

    @Override
    protected void onCardBackground() {
        super.onCardBackground();
        // Moving to the background hides the player's video and shows the cover with its controls;
        // the swipe label is hidden as well.
        inlineVrView.showEndState();
        swipeToNextText.setVisibility(View.GONE);
    }

    @Override
    protected void onCardForeground() {
        super.onCardForeground();
        // With shouldAutoPlay true, a load starts with AUTO_PLAY; with false, the end state is
        // shown instead.
        inlineVrView.loadVideo(presenter.shouldAutoPlay());
        showTitleView();
        swipeToNextText.setVisibility(View.GONE);
    }

    @Override
    protected void onCardPause() {
        super.onCardPause();
        inlineVrView.showEndState();
    }

    @Override
    protected void onCardStop() {
        super.onCardStop();
        inlineVrView.showEndState();
    }

    @Override
    protected void onCardDestroy() {
        super.onCardDestroy();
        inlineVrView.showEndState();
    }

    @Override
    protected void onDetachedFromWindow() {
        // The pending title fade is removed before detaching, so it cannot run on a detached card.
        handler.removeCallbacks(showTitleRunnable);
        super.onDetachedFromWindow();
        presenter.detachView();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        inlineVrView = (InlineVrView) findViewById(Ids.video_container);
        titleView = (PlaylistInlineVrTitle) findViewById(Ids.playlist_video_title);
        swipeToNextText = (TextView) findViewById(Ids.swipe_to_next_text);
        swipeToNextText.setGravity(Gravity.CENTER);
        // The label is made as tall as the preview of the next card.
        setViewHeight(swipeToNextText, getNextCardPreviewHeight());
    }

    @Override
    protected void updateSwipeText() {
        super.updateSwipeText();
        // The label shows only for a reference that comes after an ad; with no reference it stays
        // hidden.
        if (currentReference != null && currentReference.getComesAfterAd()) {
            swipeToNextText.setVisibility(View.VISIBLE);
        } else {
            swipeToNextText.setVisibility(View.GONE);
        }
    }

    @Override
    public void showTitleView() {
        titleView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideTitleView() {
        this.titleView.setVisibility(View.GONE);
    }

    @Override
    public void cancelTitleFade() {
        titleView.cancelFade();
    }

    @Override
    public void showCoverOrPlayer() {
        inlineVrView.showCoverOrPlayer();
        // Controls are refreshed after the inline view changes state.
        refreshControls();
    }

    @Override
    protected void onHidden() {
        super.onHidden();
        hideTitleView();
    }

    @Override
    public void showCover() {
        showTitleView();
        inlineVrView.showCover();
    }

    @Override
    public void setLoadVideoAction(LoadVideoAction action) {
        inlineVrView.setLoadVideoAction(action);
    }

    @Override
    public void hideAll() {
        inlineVrView.hideAll();
    }

    public void bindCard(PlaylistCardItem item) {
        // Only video references are bound. Unlike setCardItem, which just stores them, this also
        // sets the inline view's URI and hands the reference to the presenter.
        if (item instanceof PlaylistVideoReference) {
            currentReference = (PlaylistVideoReference) item;
            inlineVrView.setVideoUri(currentReference.getUri());
            presenter.bindReference(currentReference);
        }
    }

    @Override
    public void addPlayer(VrVideoView player) {
        inlineVrView.addPlayer(player);
    }

    @Override
    public void removePlayer() {
        inlineVrView.removePlayer();
    }

    @Override
    public PlaylistCardItem getCardItem() {
        return currentReference;
    }

    @Override
    public void bindItem(VrItem item) {
        // The item goes to the inline view, the title text and the base card.
        inlineVrView.bindVrItem(item);
        titleView.setText(item.getTitle());
        setVrItem(item);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        presenter.attachCard(this);
    }

    @Override
    public void onPageScrolled(int position) {
        // Any page offset past zero stops the animator before the base class handles the scroll.
        if (position > 0) {
            animator.stop();
        }

        super.onPageScrolled(position);
    }

    @Override
    public void setPagePosition(int position) {
        presenter.setPagePosition(position);
    }

    @Override
    public void setCardItem(PlaylistCardItem item) {
        if (item instanceof PlaylistVideoReference) {
            currentReference = (PlaylistVideoReference) item;
        }
    }

    @Override
    public int getPlaylistPagePosition() {
        // The position is kept by the presenter, not by the card.
        return presenter.getPagePosition();
    }

    @Override
    public void cancelOnboard() {
        inlineVrView.cancelOnboard();
    }

    @Override
    public boolean postAction(final ViewAction action) {
       return inlineVrView.postAction(action);
    }

    @Override
    public void showOnboard() {
        inlineVrView.showOnboard();
    }

    @Override
    public void scheduleTitle() {
        // Each call posts another runnable; detaching removes all of them.
        handler.postDelayed(showTitleRunnable, VrPresenter.MESSAGE_DISPLAY_DURATION.convert(TimeUnit.MILLISECONDS));
    }

    @Override
    protected void setCardStatus(PlaylistCardStatus status) {
        presenter.setCardStatus(status);
    }
}
