/*
 * Loads a playlist section front and turns its assets into pager cards, with ad header cards
 * placed among the videos. attachView starts the fetch on an io thread. Results arrive on the main
 * thread, where the title and cards go to the view and the cards are kept in pagerItems for
 * removeItem to edit. All headers share one lazily created ad cache.
 */
package com.peltador.android.media.vrvideo.ui.presenter

import android.app.Activity
import com.peltador.android.ad.cache.PlaylistAdCache
import com.peltador.android.api.cms.SectionFront
import com.peltador.android.eventtracker.context.PageContext
import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope
import com.peltador.android.logging.NYTLogger
import com.peltador.android.media.data.models.PlaylistVideoReference
import com.peltador.android.media.vrvideo.PlaylistData
import com.peltador.android.view.mvp.BasePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import unnamed.PlaylistAdCacheParams
import unnamed.PlaylistAdCardItem
import unnamed.PlaylistCardItem
import unnamed.SectionFrontStore
import unnamed.VideoPlaylistView

class VideoPlaylistPresenter(private val activity: Activity, private val playlistData: PlaylistData, private val store: SectionFrontStore, private val pageViewId: String, private val adCacheParams: PlaylistAdCacheParams, private val eT2Scope: ET2Scope) : BasePresenter<VideoPlaylistView>() {
    /**
     * Cleared in onDestroy so that a pending fetch no longer reaches the view.
     */
    private val subscriptions = CompositeDisposable()
    private var pagerItems: List<PlaylistCardItem> = emptyList()

    private var adCache: PlaylistAdCache? = null

    /**
     * Evaluated on each read, so the ad cache's lambda sees the page that is current when it runs;
     * the !! throws if there is none.
     */
    private val pageContext: PageContext
        get() = eT2Scope.getCurrentPage()!!.getPageContext()

    /**
     * Only the first call creates the cache; names passed in later calls are ignored.
     */
    private fun getAdCache(name: String): PlaylistAdCache {
        if (adCache == null) {
            adCache = PlaylistAdCache(activity, name, { pageContext }, adCacheParams)
        }
        return adCache!!
    }

    /**
     * Every asset starts unselected. From index 2 on, a header is inserted in front of a video
     * that gets marked selected, and then the loop steps past that pair and two more videos. Six
     * assets give [v0,v1,H1,v2*,v3,v4,H2,v5*]. The loop bound is the growing list size, and two or
     * fewer assets get no header.
     */
    private fun buildPlaylistItems(cmsPlaylist: SectionFront): List<PlaylistCardItem> {
        val videoReferences = cmsPlaylist.assets.map { PlaylistVideoReference(it.assetId, it.safeUri, false) as PlaylistCardItem }.toMutableList()
        var id = 1
        var i = 2
        while (i < videoReferences.size) {
            markReferenceSelected(videoReferences, i)
            videoReferences.add(i, createHeaderItem(cmsPlaylist.title, id++))
            // the inserted header shifts the following items by one
            i += 4
        }
        return videoReferences
    }

    private fun markReferenceSelected(playlist: MutableList<PlaylistCardItem>, targetIndex: Int) {
        val item = playlist[targetIndex]
        if (item is PlaylistVideoReference) {
            playlist[targetIndex] = PlaylistVideoReference(item.id, item.uri, true)
        }
    }

    private fun createHeaderItem(name: String, position: Int): PlaylistAdCardItem = PlaylistAdCardItem(position, getAdCache(name))

    /**
     * doAfterSuccess runs after the value has gone downstream, so the view gets the cards first,
     * then pagerItems is set, then the title is shown. On error the view gets an empty list, while
     * pagerItems keeps its previous value.
     */
    private fun fetchVideoItems() {
        subscriptions.add(store[playlistData.toSectionFront()]
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterSuccess { (name, _, _) -> showPlaylistTitle(name) }
                .map(::buildPlaylistItems)
                .doAfterSuccess(::storeVideoItems)
                .subscribe(::showVideoItems) {
                    NYTLogger.i(it, "Error fetching videos for playlist ")
                    showItems(emptyList())
                })
    }

    private fun showVideoItems(videoItems: List<PlaylistCardItem>) {
        showItems(videoItems)
    }

    private fun storeVideoItems(videoItems: List<PlaylistCardItem>?) {
        pagerItems = videoItems!!
    }

    override fun onDestroy() {
        super.onDestroy()
        subscriptions.clear()
    }

    /**
     * Null or an item absent from pagerItems is ignored. The video right after the header loses
     * its selected flag, which undoes buildPlaylistItems. The header is then removed from a copy
     * that replaces pagerItems, so [v0,v1,H1,v2*,v3] becomes [v0,v1,v2,v3].
     */
    fun removeItem(removeItem: PlaylistAdCardItem?) {
        if (removeItem == null || pagerItems.indexOf(removeItem) == -1) {
            return
        }
        val items = ArrayList(pagerItems)
        val removeIndex = items.indexOf(removeItem) + 1
        if (removeIndex < items.size) {
            (items[removeIndex] as? PlaylistVideoReference)?.let {
                items[removeIndex] = PlaylistVideoReference(it.id, it.uri, false)
            }
        }
        items.remove(removeItem)
        pagerItems = items
        showItems(items)
    }

    private fun showItems(items: List<PlaylistCardItem>) {
        getView()?.setVideoItems(items)
    }

    private fun showPlaylistTitle(name: String) {
        getView()?.setPlaylistTitle(name)
    }

    override fun attachView(view: VideoPlaylistView?) {
        super.attachView(view)
        fetchVideoItems()
    }
}
