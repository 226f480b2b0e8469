/*
 * Drives one video card in a playlist. Its PlaylistCardStatus, set by the owner, decides how it
 * reacts, and video events, VR state changes and replay actions have no effect on an INACTIVE
 * card. attachView gives the view a load callback and opens three subscriptions, to video events,
 * VR playing state and replay actions. Video items are fetched by id through subscribeItemLoad,
 * and their errors are only logged. Every subscription goes into one composite that release
 * clears, so release must follow attachView to stop callbacks.
 */
package com.peltador.android.video.ui.presenter;

import com.peltador.android.analytics.event.video.VideoAnalyticsReporter;
import com.peltador.android.utils.AppPreferencesManager;
import com.peltador.android.video.VideoItemSource;
import com.peltador.android.video.ui.viewmodels.VideoItem;
import com.peltador.android.video.ui.views.InlineVideoMVPView;
import com.peltador.android.video.ui.views.InlineVideoView;
import com.peltador.android.video.ui.views.PlaylistVideoCardView;
import com.peltador.android.video.vr.VrPresenter;
import com.peltador.android.video.vr.VrVideoEvents;
import com.peltador.android.video.vr.VrVolume;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Subscription;
import rx.functions.Action1;
import unnamed.AppSchedulers;
import unnamed.CompositeSubscription;
import unnamed.IoSchedulers;
import unnamed.MvpPresenter;

public class PlaylistVideoCardPresenter extends MvpPresenter<PlaylistVideoCardView> {
    static final Logger LOGGER = LoggerFactory.getLogger(PlaylistVideoCardPresenter.class);
    /**
     * Starts INACTIVE, so the card ignores playback events until setCardStatus marks it SELECTED
     * or PLAYING_NEXT.
     */
    private PlaylistCardStatus cardStatus = PlaylistCardStatus.INACTIVE;
    /**
     * Passed to vrPresenter.loadVideo so the player knows which card in the playlist it is
     * playing.
     */
    private int cardPosition;

    private final VrVideoEvents videoEvents;
    private final VideoItemSource videoItemSource;
    private final VrPresenter vrPresenter;
    private final AppPreferencesManager appPreferencesManager;
    private final VideoAnalyticsReporter eventReporter;
    private final ReplayActionSubject replayActionSubject;
    private final EndScreenPresenter playlistController;
    /**
     * Collects each subscription made by this presenter so that release can end them all in one
     * call.
     */
    private final CompositeSubscription compositeSubscription;

    public PlaylistVideoCardPresenter(
        VrVideoEvents videoEvents, VideoItemSource videoItemSource, VrPresenter vrPresenter,
        AppPreferencesManager preferencesManager,
        VideoAnalyticsReporter eventReporter, ReplayActionSubject replayActionSubject,
        EndScreenPresenter playlistController) {
        this.videoEvents = videoEvents;
        this.videoItemSource = videoItemSource;
        this.vrPresenter = vrPresenter;
        this.appPreferencesManager = preferencesManager;
        this.eventReporter = eventReporter;
        this.replayActionSubject = replayActionSubject;
        this.playlistController = playlistController;
        this.compositeSubscription = new CompositeSubscription();

    }

    /**
     * The loaded item is bound only if a view is attached when it arrives; otherwise bindViewModel
     * drops it.
     */
    public void loadVideoItem(final long id) {
        final Action1<VideoItem> itemAction = this::bindViewModel;
        subscribeItemLoad(itemAction, id);
    }

    void bindViewModel(VideoItem item) {
        if (getView() != null) {
            getView().bindVideo(item);
        }
    }

    public boolean isAutoPlayEnabled() {
        return appPreferencesManager.isAutoPlayEnabled();
    }

    public void setCardStatus(PlaylistCardStatus cardStatus) {
        this.cardStatus = cardStatus;
    }

    public int getCardPosition() {
        return cardPosition;
    }

    public void setCardPosition(int cardPosition) {
        this.cardPosition = cardPosition;
    }

    /**
     * Passes isSelectedOrPlayingNext to d and onVrPlayingChanged to h on the VR state stream.
     * Unlike the other streams, it is given no scheduler or error action here.
     */
    private void subscribeToVrState() {
        final Subscription subscription = vrPresenter
            .observeVrState()
            .d(this::isSelectedOrPlayingNext)
            .h(this::onVrPlayingChanged);
        compositeSubscription.add(subscription);
    }

    // Only the selected card and the card playing next react to VR state changes.
    Boolean isSelectedOrPlayingNext(Boolean ignored) {
        return cardStatus == PlaylistCardStatus.SELECTED || cardStatus == PlaylistCardStatus.PLAYING_NEXT;
    }

    /**
     * Example: with SELECTED and playing true, the onboarding message, thumbnail and loading
     * indicator are hidden, and SELECTED with false does nothing. With PLAYING_NEXT, true shows
     * the playing-next state and false shows the next-video state.
     */
    void onVrPlayingChanged(Boolean playing) {
        if (getView() != null) {
            if (cardStatus == PlaylistCardStatus.SELECTED && playing) {
                getView().hideOnboardingMessage();
                getView().hideThumbnail();
                getView().hideLoadingIndicator();
            }

            if (cardStatus == PlaylistCardStatus.PLAYING_NEXT && playing) {
                getView().showPlayingNextState();
            } else if (cardStatus == PlaylistCardStatus.PLAYING_NEXT) {
                getView().showNextVideoState();
            }
        }
    }

    private void subscribeToVideoEvents() {
        Subscription subscription = videoEvents.getVideoEvents()
            .c(AppSchedulers.mainThread())
            .a(
                event -> PlaylistVideoCardPresenter.this.handleVideoEvent(event),
                throwable -> LOGGER.error("Error listening to video event.", throwable));
        compositeSubscription.add(subscription);
    }

    /**
     * Only load success and completion matter here; every other event type is ignored.
     */
    private void handleVideoEvent(VrVideoEvents.VideoEvent event) {
        switch (event) {
            case LOAD_SUCCESS:
                onLoadSuccess();
                break;
            case COMPLETED:
                onVideoCompleted();
                break;
            default:
                break;
        }
    }

    private void onLoadSuccess() {
        if (getView() != null && cardStatus == PlaylistCardStatus.SELECTED) {
            // Onboarding appears only when the preference flag is set and the VR overlay menu is
            // not open, so the two never overlap.
            if (appPreferencesManager.isOnboardingShown() && !vrPresenter.isOverlayMenuShowing()) {
                getView().showOnboardingMessage();
            }
            getView().hideBuffering();
            getView().showPlayerOverlay();
            getView().showVideo();
        }
    }

    /**
     * A completed video gives the selected card its end state and the playing-next card its own
     * end view; an INACTIVE card shows nothing.
     */
    private void onVideoCompleted() {
        if (getView() != null) {
            if (cardStatus == PlaylistCardStatus.SELECTED) {
                getView().showEndState();
            } else if (cardStatus == PlaylistCardStatus.PLAYING_NEXT) {
                getView().showPlayingNextEnd();
            }
        }
    }

    @Override
    public void attachView(PlaylistVideoCardView view) {
        super.attachView(view);
        bindLoadVideoAction();
        subscribeToVideoEvents();
        subscribeToVrState();
        subscribeToReplayActions();
    }

    private void subscribeToReplayActions() {
        Subscription subscription = replayActionSubject.observeReplayActions()
            .c(AppSchedulers.mainThread())
            .a(
                this::onReplayAction,
                throwable -> LOGGER.error("Error getting replay action.", throwable)
            );
        compositeSubscription.add(subscription);
    }

    /**
     * The event carries only REPLAY, so every emission triggers replayVideo.
     */
    void onReplayAction(ReplayActionSubject.ReplayActionEvent replayActionEvent) {
        replayVideo();
    }

    /**
     * A selected card restarts the current video from position 0, while a playing-next card asks
     * the end-screen presenter to advance and shows the next-video state.
     */
    private void replayVideo() {
        if (getView() != null) {
            if (cardStatus == PlaylistCardStatus.SELECTED) {
                vrPresenter.seekTo(0L);

                getView().showVideo();
            } else if (cardStatus == PlaylistCardStatus.PLAYING_NEXT) {
                playlistController.playNextVideo();
                getView().showNextVideoState();
            }
        }
    }

    private void bindLoadVideoAction() {
        if (getView() != null) {
            // The view keeps loadVideo as its callback and invokes it with its own
            // InlineVideoView, an item id and the kind of load.
            getView().setLoadVideoAction(this::loadVideo);
        }
    }

    void loadVideo(InlineVideoView view, Long itemId, InlineVideoMVPView.LoadAction action) {
        final Action1<VideoItem> itemAction = item -> handleLoadAction(action, view, item);
        subscribeItemLoad(itemAction, itemId);
    }

    /**
     * On CLICK, the click is reported with the current playback id before the new load, and sound
     * is unmuted. Other load actions keep the current volume. Loading always starts at 0 for this
     * card's position, and the thumbnail stays shown until VR state reports playing.
     */
    void handleLoadAction(InlineVideoMVPView.LoadAction action, InlineVideoView view, VideoItem videoItem) {
        if (getView() != null) {
            if (action == InlineVideoMVPView.LoadAction.CLICK) {
                eventReporter.reportClick(videoItem, vrPresenter.getPlaybackId());
                vrPresenter.setVolume(VrVolume.UNMUTED);
            }
            vrPresenter.loadVideo(view, videoItem, cardPosition, 0);
            getView().showThumbnail();
        }
    }

    /**
     * Fetches the item, supplying the io scheduler to d and the main-thread scheduler to c. On
     * failure only a log line is written and itemAction is never called.
     */
    private void subscribeItemLoad(Action1<VideoItem> itemAction, long itemId) {
        Subscription subscription = videoItemSource.getVideoItem(itemId)
            .d(IoSchedulers.io())
            .c(AppSchedulers.mainThread())
            .a(
                itemAction,
                throwable -> LOGGER.error("Error getting video item in PlaylistVideoCardPresenter", throwable)
            );
        compositeSubscription.add(subscription);
    }

    @Override
    public void release() {
        // Clears the subscriptions before the superclass release so no callback reaches a view
        // that is going away.
        compositeSubscription.clear();
        super.release();
    }

    public enum PlaylistCardStatus {SELECTED, PLAYING_NEXT, INACTIVE}
}
