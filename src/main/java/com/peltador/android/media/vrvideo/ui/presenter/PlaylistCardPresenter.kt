package com.peltador.android.media.vrvideo.ui.presenter

import android.view.View
import com.peltador.android.api.cms.VideoAsset
import com.peltador.android.assetretriever.AssetRequest
import com.peltador.android.assetretriever.AssetRetriever
import com.peltador.android.media.data.models.PlaylistVideoReference
import com.peltador.android.media.vrvideo.NYTVRView
import com.peltador.android.media.vrvideo.PlaylistData
import com.peltador.android.media.vrvideo.VrVideoPresenter
import com.peltador.android.media.vrvideo.ui.viewmodels.VrItem
import com.peltador.android.media.vrvideo.ui.viewmodels.VrItemMapper
import com.peltador.android.media.vrvideo.ui.views.InlineVrMVPView
import com.peltador.android.section.sectionfront.SectionFrontStore
import com.peltador.android.utils.AppPreferencesManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.rx2.rxSingle
import unnamed.Logger
import unnamed.PlaylistVrMVPView

/**
 * Drives one video card of the VR playlist: the card's reference names a video of the playlist's front (the store
 * keeps the front the playlist screen fetched), which the card shows (the video asset itself, where the front lists
 * its promo, from the app's asset retriever); a tap on the card, or its selection with
 * autoplay on, plays the video in the card through the screen's VR presenter.
 */
class PlaylistCardPresenter(
    private val store: SectionFrontStore,
    private val playlistData: PlaylistData,
    private val mapper: VrItemMapper,
    private val vrPresenter: VrVideoPresenter,
    private val appPreferencesManager: AppPreferencesManager,
    private val assetRetriever: AssetRetriever,
) {
    private val disposables = CompositeDisposable()
    private var view: PlaylistVrMVPView? = null
    private var item: VrItem? = null
    private var status = PlaylistCardStatus.INACTIVE

    /** The card's page in the pager. */
    var pagePosition: Int = -1

    fun shouldAutoPlay(): Boolean = status == PlaylistCardStatus.SELECTED && appPreferencesManager.isAutoplayEnabled()

    fun attachCard(card: PlaylistVrMVPView) {
        view = card
        card.setLoadVideoAction(::loadVideo)
        item?.let { card.bindItem(it) }
    }

    fun detachView() {
        view = null
        disposables.clear()
    }

    fun setCardStatus(status: PlaylistCardStatus) {
        this.status = status
        if (status != PlaylistCardStatus.SELECTED) {
            view?.cancelOnboard()
        }
    }

    /** Finds the reference's video on the playlist's front and shows it in the card. */
    fun bindReference(reference: PlaylistVideoReference) {
        item = null
        disposables.clear()
        disposables.add(store.get(playlistData.toSectionFront())
            .flatMap { front ->
                rxSingle {
                    // The front lists the video (or its promo); the video itself comes from the app's assets.
                    val listed = front.assets.firstOrNull { it.assetId == reference.id }
                    val video = listed as? VideoAsset ?: assetRetriever.retrieveAsset(request(reference), null) as? VideoAsset
                        ?: throw IllegalStateException("The playlist's item ${reference.id} is no video")
                    mapper(video, front) ?: throw IllegalStateException("The video ${reference.id} has no stream")
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                item = it
                view?.bindItem(it)
            }, { Logger.e(it, "Error loading the playlist's video ${reference.id}") }))
    }

    private fun request(reference: PlaylistVideoReference): AssetRequest =
        if (reference.uri.isNotEmpty()) AssetRequest.AssetRequestBuilder(reference.uri) else AssetRequest.IdIdentifier(reference.id)

    /** Plays the card's video in a player added to [target]. */
    private fun loadVideo(target: InlineVrMVPView, videoUri: String?, action: InlineVrMVPView.LoadAction) {
        val video = item ?: return
        vrPresenter.setCurrentItem(video)
        target.removePlayer()
        target.addPlayer(NYTVRView((target as View).context))
        target.hideAll()
        vrPresenter.resumeVideo()
        if (action == InlineVrMVPView.LoadAction.AUTO_PLAY) {
            target.showOnboard()
            view?.scheduleTitle()
        }
    }
}
