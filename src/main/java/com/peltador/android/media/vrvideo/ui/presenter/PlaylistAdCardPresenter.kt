/*
 * Drives an ad card in a VR video playlist. bindView attaches the view and opens three Rx
 * subscriptions (overlay changes, replay actions, video events) held in one CompositeDisposable,
 * while requestAd fetches the ad on a MainScope coroutine and binds it or shows an error. The
 * mutable status gates the overlay, countdown and replay reactions so they act only while it is
 * PLAYING_NEXT. detachView clears the subscriptions and cancels pending fetches, so bindView must
 * run again before events reach the view.
 */
package com.peltador.android.media.vrvideo.ui.presenter

import com.peltador.android.logging.NYTLogger
import com.peltador.android.media.vrvideo.VrEvents
import com.peltador.android.media.vrvideo.VrPresenter
import com.peltador.android.view.mvp.BasePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.peltador.android.media.vrvideo.ui.viewmodels.AdCardItem
import com.peltador.android.ad.cache.SlotCacheParams as AdData
import unnamed.AdViewConfig
import unnamed.CountdownActor
import unnamed.ErrorLoggingConsumer
import unnamed.PlaylistAdView

class PlaylistAdCardPresenter(
    private val vrPresenter: VrPresenter,
    private val vrEvents: VrEvents,
    private val adViewConfig: AdViewConfig,
    private val replayActionSubject: ReplayActionSubject,
    private val countdownActor: CountdownActor
) : BasePresenter<PlaylistAdView>() {

    private val disposables = CompositeDisposable()
    private val scope: CoroutineScope = MainScope()
    /**
     * Set from outside; until a caller sets it to PLAYING_NEXT, the overlay, countdown and replay
     * handlers do nothing.
     */
    var status: PlaylistCardStatus = PlaylistCardStatus.INACTIVE

    private fun listenToVideoOverlayChanges() {
        // Emissions are dropped unless PLAYING_NEXT; a true value shows the overlay, and a false
        // one, for example, hides the ad.
        vrPresenter.overlayChanges()
            .filter { status == PlaylistCardStatus.PLAYING_NEXT }
            .subscribe({ overlayVisible ->
                getView()?.apply {
                    if (status == PlaylistCardStatus.PLAYING_NEXT && overlayVisible) {
                        showOverlay()
                    } else if (status == PlaylistCardStatus.PLAYING_NEXT) {
                        hideAd()
                    }
                }
            }, ErrorLoggingConsumer(PlaylistAdCardPresenter::class.java))
            .let {
                disposables += it
            }
    }

    /**
     * A null ad from the cache shows the error state instead of binding.
     */
    private fun showAd(ad: AdData?) {
        getView()?.apply {
            ad?.let {
                adViewConfig.bind(it, this)
            } ?: showError()
        }
    }

    /**
     * Reached from replay requests; the countdown is stopped before the ad is hidden.
     */
    private fun finishCountdown() {
        getView()?.apply {
            if (status == PlaylistCardStatus.PLAYING_NEXT) {
                countdownActor.stopCountdown()
                hideAd()
            }
        }
    }

    private fun showReplayPrompt() {
        getView()?.apply {
            // Inside apply, the unqualified showReplayPrompt call resolves against the view
            // receiver first, as the innermost implicit receiver.
            if (status == PlaylistCardStatus.PLAYING_NEXT) {
                showReplayPrompt()
            }
        }
    }

    private fun onVideoEvent(event: VrEvents.VideoEvent) {
        // Every event other than COMPLETED is ignored.
        if (event == VrEvents.VideoEvent.COMPLETED) {
            showReplayPrompt()
        }
    }

    private fun listenToVideoEvents() {
        // Observed on the main thread so the handler can touch the view; an error is logged and
        // ends this subscription.
        vrEvents.events
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onVideoEvent,
                        { error -> NYTLogger.i(error, "Error listening to video event.") })
                .let { disposables += it }
    }

    private fun listenToReplayActions() {
        // Any emitted value counts as a replay request; its payload is not read.
        replayActionSubject.actions
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    onReplayRequested()
                }, {
                    error -> NYTLogger.i(error as Throwable, "Error getting replay action.")
                })
                .let { disposables += it }
    }

    private fun onReplayRequested() {
        finishCountdown()
    }

    /** Requests the card's ad (the card's name for [requestAd]). */
    fun attachAd(adCardItem: AdCardItem) = requestAd(adCardItem)

    /**
     * Clears subscriptions and cancels in-flight fetches through detachView.
     */
    fun unbindView() = detachView()

    fun requestAd(adCardItem: AdCardItem) {
        val cache = adCardItem.cache
        // MainScope runs on the main dispatcher, so the fetch runs on IO and showAd resumes on the
        // main thread. Any throwable, including one from the fetch, shows the error state and is
        // logged.
        scope.launch {
            try {
                val ad = withContext(Dispatchers.IO) { cache.fetchAd(adCardItem.id) }
                showAd(ad)
            } catch (e: Throwable) {
                getView()?.showError()
                NYTLogger.i(e, "Error requesting 360 flexframe ad")
            }
        }
    }

    override fun detachView() {
        super.detachView()
        disposables.clear()
        // Cancelling only the children keeps MainScope usable, so after detachView a later
        // requestAd still launches on this presenter instance.
        scope.coroutineContext.cancelChildren()
    }

    /**
     * Each call adds a fresh set of three subscriptions, so each bindView should be paired with
     * unbindView.
     */
    override fun bindView(view: PlaylistAdView) {
        super.attachView(view)
        listenToVideoOverlayChanges()
        listenToReplayActions()
        listenToVideoEvents()
    }

}
