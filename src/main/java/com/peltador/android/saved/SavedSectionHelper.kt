package com.peltador.android.saved

import com.peltador.android.api.cms.Asset
import com.peltador.android.api.cms.SectionFront
import com.peltador.android.api.cms.SectionMeta
import com.peltador.android.api.cms.legacy.CmsAsset
import kotlinx.coroutines.runBlocking
import rx.Observable
import rx.schedulers.Schedulers
import unnamed.SavedArticleEntity
import javax.inject.Inject

/**
 * Builds the saved section's front from the reader's saved articles: first one page, then the
 * assets of each further page appended to it. A get-more button is shown while the last page read
 * was full, so more saved articles may follow.
 */
class SavedSectionHelper @Inject constructor(private val savedManager: SavedManager) {

    @Volatile private var front: SectionFront? = null
    @Volatile private var moreAvailable = false
    @Volatile private var refreshOnResume = false

    /** Whether the front should end in a get-more button. */
    fun addGetMoreButton(): Boolean = moreAvailable

    /** The saved front built last, or a fresh one when none was built yet or it was dropped. */
    fun getSectionFront(): Observable<SectionFront> =
        front?.takeUnless { refreshOnResume }?.let { Observable.just(it) } ?: getFreshSectionFront()

    /** Reads the first page of saved articles again and builds the front from it. */
    fun getFreshSectionFront(): Observable<SectionFront> =
        Observable.fromCallable { runBlocking { savedManager.getSavedArticlesFromRoom(PAGE_SIZE) } }
            .subscribeOn(Schedulers.io())
            .map { entities ->
                moreAvailable = entities.size >= PAGE_SIZE
                refreshOnResume = false
                SectionFront(SectionMeta(name = SAVED_SECTION), entities.map { it.toAsset() }).also { front = it }
            }

    /** Appends a further page of saved assets to the current front and emits the front. */
    fun assetListToSectionFront(assets: Observable<List<Asset>>): Observable<SectionFront> =
        assets.map { page ->
            moreAvailable = page.size >= PAGE_SIZE
            val current = front ?: SectionFront(SectionMeta(name = SAVED_SECTION))
            current.assets = current.assets + page
            current.also { front = it }
        }

    fun clearRefreshOnResume() {
        refreshOnResume = false
    }

    /** Marks the built front stale, so the next screen reads the saved articles again. */
    fun onDestroy() {
        moreAvailable = false
        refreshOnResume = true
    }

    private fun SavedArticleEntity.toAsset(): Asset =
        CmsAsset(assetType = assetType, uri = uri, title = title, summary = summary, url = url)

    companion object {
        const val PAGE_SIZE = 30
        const val SAVED_SECTION = "saved"
    }
}
