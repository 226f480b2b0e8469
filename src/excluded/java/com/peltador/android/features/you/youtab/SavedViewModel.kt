/*
 * Backs a screen of saved articles with a paged, cached stream of list items, a sync flag and
 * sub-sections, all read from the saved manager. User actions such as save, remove, set saved,
 * refresh and chip selection are passed to the event sender, and the view model keeps no state of
 * its own for them. Navigation and sharing need an activity and do nothing without a suitable one.
 */
package com.peltador.android.features.you.youtab

import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.peltador.android.saved.SavedManager
import com.peltador.android.saved.SyncState
import com.peltador.android.utils.ShareOrigin
import com.peltador.android.utils.TimeStampUtil
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import unnamed.SavedEventSender
import unnamed.SharingManager
import unnamed.DetailNavigator
import unnamed.SavedItem
import unnamed.SubauthClient

class SavedViewModel(
    private val savedManager: SavedManager,
    private val subauthClient: SubauthClient,
    private val itemToDetailNavigator: DetailNavigator,
    private val sharingManager: SharingManager,
    private val savedEventSender: SavedEventSender,
    private val timeStampUtil: TimeStampUtil,
) : ViewModel() {

    /**
     * Requests pages of 20 and maps each page with toUserStoredStoryListItem. cachedIn keeps
     * loaded pages in viewModelScope, so collectors share them after a recomposition or
     * configuration change until the view model is cleared.
     */
    val pagingFlow = savedManager.getSavedArticlePager(20).flow
        .map { pagingData -> pagingData.toUserStoredStoryListItem(timeStampUtil) }
        .cachedIn(viewModelScope)

    private val syncState: StateFlow<SyncState> = savedManager.syncState

    val subSections get() = savedManager.subSections

    fun saveAsset(assetUri: String) = savedEventSender.save(assetUri)

    fun refresh() = savedEventSender.refresh()

    /**
     * Reads the StateFlow's current value on each access. It is a snapshot, not an observable, so
     * callers must read it again to see changes.
     */
    val isSyncing: Boolean get() = syncState.value == SyncState.Syncing

    fun setAssetSaved(assetUri: String, saved: Boolean) {
        savedEventSender.setSaved(assetUri, saved)
    }

    fun removeAsset(assetUri: String) {
        savedEventSender.remove(assetUri)
    }

    fun selectChip(chipName: String) {
        savedEventSender.selectChip(chipName)
    }

    /**
     * A null activity makes this a no-op.
     */
    fun navigateToItem(activity: ComponentActivity?, item: SavedItem) {
        activity?.let {
            itemToDetailNavigator.navigate(it, item)
        }
    }

    /**
     * Sharing requires an AppCompatActivity. A null or any other activity type silently skips the
     * share, and the shared content comes from url, title and summary.
     */
    fun shareArticle(activity: ComponentActivity?, uri: String, url: String?, title: String?, summary: String?) {
        (activity as? AppCompatActivity)?.let {
            sharingManager.share(it, url, title, summary, ShareOrigin.YOU)
        }
    }
}
