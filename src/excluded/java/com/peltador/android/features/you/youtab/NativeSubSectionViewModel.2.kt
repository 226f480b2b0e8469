package com.peltador.android.features.you.youtab

import androidx.appcompat.app.AppCompatActivity
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn

import com.peltador.android.saved.NativeSavedManagerPagingSource
import com.peltador.android.saved.SavedManager
import com.peltador.android.utils.ShareOrigin
import com.peltador.android.utils.TimeStampUtil

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

import unnamed.ItemToDetailNavigator
import unnamed.NavigableItem
import unnamed.SavedEventSender
import unnamed.SharingManager
import unnamed.SubauthClient

class NativeSubSectionViewModel(
    val subauthClient: SubauthClient,
    private val savedManager: SavedManager,
    private val itemToDetailNavigator: ItemToDetailNavigator,
    private val savedEventSender: SavedEventSender,
    private val sharingManager: SharingManager,
    private val timeStampUtil: TimeStampUtil
) : ViewModel() {

    /**
     * Replay of 1 keeps the latest id, so a collector that starts after submitId still gets a
     * pager.
     */
    private val idFlow = MutableSharedFlow<String>(replay = 1)

    // Restarts paging whenever a new sub-section id is submitted.
    val pagedItems: Flow<*> = idFlow.flatMapLatest { subSectionId ->
        Pager(PagingConfig(20)) {
                // Paging calls this factory again after each invalidation, so it must build a new
                // source every time.
                NativeSavedManagerPagingSource(savedManager, subSectionId)
            }.flow
            .map { pagingData ->
                mapToNativeItems(pagingData, timeStampUtil)
            }
    }.cachedIn(viewModelScope)

    fun share(activity: ComponentActivity?, uri: String, url: String?, title: String?, summary: String?) {
        // The view is recorded before sharing starts, so it is counted even if sharing fails.
        recordAssetView(uri)
        // The activity must be a non-null AppCompatActivity, or this cast throws.
        sharingManager.share(activity as AppCompatActivity, url, title, summary, ShareOrigin.YOU)
    }

    fun submitId(id: String) {
        // The id is emitted without suspending, and the result of the emit is ignored.
        idFlow.tryEmit(id)
    }

    fun navigateToItem(activity: ComponentActivity?, item: NavigableItem) {
        // A null activity skips navigation with no error.
        activity?.let {
            itemToDetailNavigator.navigateTo(activity, item)
        }
    }

    fun saveAsset(assetUri: String) {
        savedEventSender.saveAsset(assetUri)
    }

    fun setAssetSaved(assetUri: String, isSaved: Boolean) {
        savedEventSender.setAssetSaved(assetUri, isSaved)
    }

    fun recordAssetView(assetUri: String) {
        savedEventSender.recordAssetView(assetUri)
    }
}
