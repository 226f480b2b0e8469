/*
 * Loads a playlist section front from the store, turns its assets into video cards with ad cards
 * placed between them, and sends the title and cards to the bound view. The built list is kept in
 * items so that removeItem can drop an ad card and render the list again. unbind clears the load
 * subscription. All ad cards from one presenter share one PlaylistAdCache, which is created on
 * first use with the title of the section front being built.
 */
package com.peltador.android.media.vrvideo.ui.presenter

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity

import com.peltador.android.ad.cache.AdCacheParams
import com.peltador.android.ad.cache.PlaylistAdCache
import com.peltador.android.api.cms.SectionFront
import com.peltador.android.eventtracker.context.PageContextDelegate
import com.peltador.android.media.data.models.PlaylistVideoReference
import com.peltador.android.media.vrvideo.PlaylistData
import com.peltador.android.media.vrvideo.ui.viewmodels.AdCardItem
import com.peltador.android.media.vrvideo.ui.viewmodels.CardItem
import com.peltador.android.media.vrvideo.ui.views.VrPlaylistView
import com.peltador.android.section.sectionfront.SectionFrontStore
import com.peltador.android.view.mvp.BasePresenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import unnamed.Logger as AppLogger
import javax.inject.Provider
class PlaylistPresenter(
    private val activity: Activity,
    private val playlistData: PlaylistData,
    private val store: SectionFrontStore,
    val pageViewId: String,
    private val adCacheParams: AdCacheParams
): BasePresenter<VrPlaylistView>() {

    private val disposables = CompositeDisposable()
    private var adCache: PlaylistAdCache? = null
    /**
     * Holds the last list shown after a successful load or removal. A failed load renders an empty
     * list but leaves this value unchanged.
     */
    private var items: List<CardItem> = emptyList()

    override fun bindView(view: VrPlaylistView) {
        super.attachView(view)
        loadPlaylist()
    }

    override fun unbind() {
        super.unbind()
        disposables.clear()
    }

    /**
     * Does nothing when the item is null or not in the current list. The card that follows the
     * removed ad loses its highlight flag, because that flag marks a video that comes right after
     * an ad.
     */
    fun removeItem(item: AdCardItem?) {
        if (item != null && items.indexOf(item) != -1) {
            val items = items.toMutableList()
            val nextIndex = items.indexOf(item) + 1
            if (nextIndex < items.size) {
                val nextItem = items[nextIndex]
                if (nextItem is PlaylistVideoReference) {
                    items[nextIndex] = PlaylistVideoReference(
                        nextItem.id,
                        nextItem.uri,
                        false
                    )
                }
            }
            items.remove(item)
            this.items = items
            renderItems(items)
        }
    }

    private fun loadPlaylist() {
        // map runs after observeOn, so buildItems and any ad cache creation run on the main
        // thread. Each doAfterSuccess acts after its downstream consumer, so on success the cards
        // are rendered first, then stored in items, and then the title is shown.
        val disposable = store.get(playlistData.toSectionFront())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doAfterSuccess { renderTitle(it.title) }
            .map { buildItems(it) }
            .doAfterSuccess { items = it }
            .subscribe({
                renderItems(it)
            }, {
                AppLogger.logDebugWithThrowable(it, "Error fetching videos for playlist ")
                renderItems(emptyList())
            })

        disposables.add(disposable)
    }

    private fun renderTitle(title: String?) {
        getView()?.showTitle(title)
    }

    private fun renderItems(videos: List<CardItem>)  {
        getView()?.showPlaylistItems(videos)
    }

    private fun buildItems(sectionFront: SectionFront): List<CardItem> {
        return sectionFront.assets
            .map {
                PlaylistVideoReference(
                    it.assetId,
                    it.safeUri,
                    false
                )
            }.toMutableList<CardItem>().apply {
                // The first ad goes to index 2, each further one after the next three videos;
                // the video that follows an ad is flagged
                val gap = 4

                var adId = 1

                var position = 2

                // Example with 7 assets: at position 2 the video is flagged and an ad is inserted
                // before it, making the size 8. At position 6 the same happens, making the size 9.
                // Position 10 ends the loop, leaving V V A V* V V A V* V with ad ids 1 and 2.
                // Fewer than 3 assets give no ads.
                while(position < size) {
                    // The video is flagged before the insert, so the flag lands on the video that
                    // the ad pushes one slot down.
                    highlightReference(position)
                    add(position, createAdItem(sectionFront.title, adId))

                    position += gap
                    adId++
                }
            }
    }

    private fun MutableList<CardItem>.highlightReference(position: Int) {
        val toHighlight = this[position]
        if (toHighlight is PlaylistVideoReference) {
            this[position] = PlaylistVideoReference(
                toHighlight.id,
                toHighlight.uri,
                true
            )
        }
    }

    private fun createAdItem(title: String, id: Int): AdCardItem {
        return AdCardItem(id, getAdCache(title))
    }

    private fun getAdCache(title: String): PlaylistAdCache {
        if (adCache == null) {
            // The provider delays the cast until the cache asks for a page context. By then the
            // activity must be an AppCompatActivity, or the cast throws.
            adCache = PlaylistAdCache(activity, title, Provider {
                PageContextDelegate.fromAppCompatActivity(activity as AppCompatActivity)
            }, adCacheParams)
        }
        return adCache as PlaylistAdCache
    }
}
