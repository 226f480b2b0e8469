package com.peltador.android.media.vrvideo.ui.presenter;

import com.google.common.base.Optional;
import com.peltador.android.media.data.VideoStore;
import com.peltador.android.media.data.models.PlaylistVideoReference;
import com.peltador.android.media.vrvideo.VRState;
import com.peltador.android.media.vrvideo.VrEvents;
import com.peltador.android.media.vrvideo.VrVideoPresenter;
import com.peltador.android.media.vrvideo.ui.IndexSubject;
import com.peltador.android.media.vrvideo.ui.viewmodels.AdCardItem;
import com.peltador.android.media.vrvideo.ui.viewmodels.CardItem;
import com.peltador.android.media.vrvideo.ui.viewmodels.VrItem;
import com.peltador.android.media.vrvideo.ui.views.VrPlaybackView;
import com.peltador.android.utils.ShareOrigin;
import com.peltador.android.view.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import unnamed.Logger;
import unnamed.VideoPlaylistAdapter;
import javax.inject.Provider;

/**
 * Drives the end screen. When a video loads, it prepares a preview of the next playable playlist
 * item. On completion it shows the end screen, and it handles replay and advancing to the next
 * video.
 */
public class FullScreenEndslatePresenter extends BasePresenter<VrPlaybackView> {

    private final VRState vrState;
    private final VideoStore videoStore;
    private final Provider<IndexSubject> playlistIndexSubject;
    private final VrEvents vrEvents;
    private final VrVideoPresenter vrPresenter;
    private final ReplayActionSubject replayActionSubject;
    private final Provider<VideoPlaylistAdapter> playlistAdapterProvider;
    private final CompositeDisposable disposables = new CompositeDisposable();


    public FullScreenEndslatePresenter(VRState vrState,
                                       VideoStore videoStore,
                                       VrVideoPresenter vrPresenter,
                                       VrEvents vrEvents,
                                       ReplayActionSubject replayActionSubject,
                                       Provider<IndexSubject> playlistIndexSubject,
                                       Provider<VideoPlaylistAdapter> playlistAdapterProvider) {
        this.vrState = vrState;
        this.vrPresenter = vrPresenter;
        this.vrEvents = vrEvents;
        this.replayActionSubject = replayActionSubject;
        this.playlistIndexSubject = playlistIndexSubject;
        this.playlistAdapterProvider = playlistAdapterProvider;
        this.videoStore = videoStore;
    }

    private void subscribeVideoEvents() {
        final Disposable disposable = vrEvents.getVideoEvents()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new VideoEventConsumer(this), VideoEventErrorConsumer.INSTANCE);
        disposables.add(disposable);
    }

    private void loadNextVideoItem() {
        // Without a current item there is nothing to preview or share.
        if (vrPresenter.getCurrentItem() == null) {
            return;
        }

        final Integer currentPlaylistPosition = vrState.getCurrentPlaylistPosition();

        // No playlist position means there is no next item, so the end screen offers replay only.
        if (currentPlaylistPosition == null) {
            showEndslate(vrPresenter.getCurrentItem(), null);
            return;
        }

        Optional<CardItem> nextCardItem = findNextPlayableItem(currentPlaylistPosition);

        if (!nextCardItem.isPresent()) {
            showEndslate(vrPresenter.getCurrentItem(), null);
        } else {
            // The next non-ad card must be a PlaylistVideoReference, or this cast throws.
            final Disposable disposable = videoStore.getVrVideoItem(((PlaylistVideoReference) nextCardItem.c()).getUri())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new VrItemConsumer(this), e -> Logger.logDebugWithThrowable(e, "Error fetching video item for endslate"));
            disposables.add(disposable);
        }
    }

    private void showEndslate(VrItem currentItem, VrItem nextItem) {
        if (getView() == null) {
            return;
        }

        // With no next item the view offers replay. With one, it previews that item and hides the
        // player.
        if (nextItem == null) {
            getView().replay();
        } else {
            getView().showVrItem(nextItem);
            getView().hidePlayer();
        }

        if (currentItem.getImage() != null) {
            getView().setImageForCurrentVideoPreview(currentItem.getImage().getUrl());
        }

        getView().share(currentItem.getUrlToShare(), currentItem.getTitle(), ShareOrigin.SECTION_FRONT);

    }

    private void replayVideo() {
        if (getView() != null) {
            vrPresenter.seekTo(0L);
            getView().showProgress();
        }
    }

    private void handleVideoEvent(VrEvents.VideoEvent videoEvent) {
        // Events that arrive while no view is bound are dropped.
        if (videoEvent == VrEvents.VideoEvent.COMPLETED && getView() != null) {
            getView().showEndScreen();
        } else if (videoEvent == VrEvents.VideoEvent.LOAD_SUCCESS && getView() != null) {
            loadNextVideoItem();
        }
    }

    private void onReplayAction(ReplayActionSubject.ReplayActionEvent event) throws Exception {
        replayVideo();
    }

    /**
     * Static so that the stateless singleton consumers can call it without a presenter instance.
     */
    static void onReplayError(Throwable e) throws Exception {
        Logger.logDebugWithThrowable(e, "Error handling replay action");
    }

    static void onVideoEventError(Throwable e) throws Exception {
        Logger.logDebugWithThrowable(e, "Error listening to video events in FullScreenVideoEndView");
    }

    private void bindCountdownAction() {
        if (getView() != null) {
            getView().setCountdownEndAction(new PresenterCallAction(this));
        }
    }

    private void bindMinimizeAction() {
        if (getView() != null) {
            getView().setMinimizeAction(new MinimizeAction(vrPresenter));
        }
    }

    private void showPlaylistItem(VrItem item) throws Exception {
        showEndslate(vrPresenter.getCurrentItem(), item);
    }

    public static void onVideoEvent(FullScreenEndslatePresenter presenter, VrEvents.VideoEvent event) {
        presenter.handleVideoEvent(event);
    }

    public static void playNext(FullScreenEndslatePresenter presenter) {
        presenter.playNextVideo();
    }

    private void subscribeReplayActions() {
        final Disposable disposable = replayActionSubject.observeReplays()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> onReplayAction(event), ReplayErrorConsumer.INSTANCE);
        disposables.add(disposable);
    }


    /**
     * Skips at most one ad. Example: current index 3, item 4 is an ad, so item 5 is returned,
     * which may be absent. Two ads in a row yield the second ad.
     */
    private Optional<CardItem> findNextPlayableItem(int currentPlayingItemIndex) {
        Optional<CardItem> nextCardItem = playlistAdapterProvider.get().findItem(currentPlayingItemIndex + 1);

        if (nextCardItem.isPresent() && nextCardItem.c() instanceof AdCardItem) {
            nextCardItem = playlistAdapterProvider.get().findItem(currentPlayingItemIndex + 2);
        }
        return nextCardItem;
    }

    private void playNextVideo() {
        Integer currentPlaylistPosition = vrState.getCurrentPlaylistPosition();

        if (currentPlaylistPosition != null && getView() != null) {
            Optional<CardItem> nextCardItem = playlistAdapterProvider.get().findItem(currentPlaylistPosition + 1);

            // Skip over an ad card directly after the current item
            int nextIndex = (nextCardItem.isPresent() && nextCardItem.c() instanceof AdCardItem)
                    ? currentPlaylistPosition + 2
                    : currentPlaylistPosition + 1;

            // The index is published whether or not an item exists at it.
            playlistIndexSubject.get().publishIndex(nextIndex);
            getView().showProgress();
            return;
        }

        // Reached when there is no playlist position or no bound view.
        Logger.logDebug("Error trying to play next video in playlist");
    }

    @Override
    public void unbind() {
        // clear() rather than dispose() keeps the container usable, so the next bindView can add
        // subscriptions again.
        disposables.clear();
        super.unbind();
    }

    public void bindView(VrPlaybackView view) {
        // Bound first because every following step returns early when getView() is null.
        super.bind(view);
        subscribeReplayActions();
        bindMinimizeAction();
        bindCountdownAction();
        subscribeVideoEvents();
        // Also runs at bind time, not only on LOAD_SUCCESS events.
        loadNextVideoItem();
    }

    public void onVrItemReceived(VrItem item) {
        try {
            showPlaylistItem(item);
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchecked, because accept in VrItemConsumer declares
            // no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without wrapping or declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
