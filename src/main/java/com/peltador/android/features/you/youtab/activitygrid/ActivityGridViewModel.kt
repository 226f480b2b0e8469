/*
 * Backs a grid of saved articles and recently viewed history. A saved-only display state comes
 * from the saved-article flow combined with the saved sync state. Separately, the loading
 * coordinator calls loadActivityGridContent. That function fetches history and saved items in
 * parallel on the IO dispatcher, merges them by key and sorts them newest first. The init block
 * hands the coordinator that function, so the coordinator decides when loads and syncs happen.
 */
package com.peltador.android.features.you.youtab.activitygrid

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.peltador.android.recentlyviewed.RecentlyViewedManager
import com.peltador.android.saved.SavedManager
import com.peltador.android.saved.SavedSyncState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.withContext
import unnamed.ActivityGridData as ActivityGridResult
import unnamed.DetailNavigator
import unnamed.YouTabEventSender as EventSender
import com.peltador.android.features.you.youtab.activitygrid.ActivityGridItem as GridItem
import unnamed.Logger
import unnamed.SubauthClient
import unnamed.toHistoryItem
import unnamed.toSavedItem

class ActivityGridViewModel(
    private val itemToDetailNavigator: DetailNavigator,
    private val subauthClient: SubauthClient,
    private val savedManager: SavedManager,
    private val recentlyViewedManager: RecentlyViewedManager,
    private val eventSender: EventSender,
    private val ioDispatcher: CoroutineDispatcher,
    private val loadingCoordinator: ActivityGridLoadingCoordinator,
) : ViewModel() {

    // --- Initialization ---

    init {
        // The isSyncStarted guard means this view model calls start only if the injected
        // coordinator has not already been started.
        if (!loadingCoordinator.isSyncStarted) {
            loadingCoordinator.start(
                scope = viewModelScope,
                isAuthenticated = subauthClient.authState().distinctUntilChanged(),
                isUserLoggedIn = subauthClient::isLoggedIn,
                loadContent = ::loadActivityGridContent,
            )
        }
    }

    val loadingState = loadingCoordinator.loadingState

    // --- Saved items ---

    private val savedItemsState: StateFlow<List<GridItem>> = savedManager
        .getSavedArticlesFlow(ACTIVITY_GRID_MAX_ITEMS)
        .map { articles -> articles.mapNotNull { toSavedItem(it) } }
        .flowOn(ioDispatcher)
        .catch {
            // This catch sits after flowOn, so it also covers errors thrown by the IO-side
            // mapping.
            Logger.logErrorMessage("[SavedSync] savedGridItems FLOW ERROR", it)
            // After the error the upstream is finished and the state stays at an empty list, so
            // displayState shows Loading or Empty instead of failing.
            emit(emptyList())
        }
        .stateIn(viewModelScope, SharingStarted.Lazily, emptyList())

    // --- Display state: saved items + sync state → UiState ---

    val displayState: StateFlow<ActivityGridState> = combine(
        savedItemsState,
        savedManager.getSyncState(),
    ) { savedItems: List<GridItem>, syncState: SavedSyncState ->
        when {
            // Saved items win even while a sync is running. With no items, any sync state other
            // than Idle shows Loading, and Idle shows Empty.
            savedItems.isNotEmpty() -> ActivityGridState.Content(savedItems)
            syncState != SavedSyncState.Idle -> ActivityGridState.Loading
            else -> ActivityGridState.Empty
        }.also { state ->
            Logger.logErrorMessage(
                "[SavedSync] savedGridDisplayState: EMIT state=${state::class.simpleName} items=${savedItems.size} sync=$syncState",
            )
        }
    }
        .stateIn(viewModelScope, SharingStarted.Lazily, ActivityGridState.Loading)

    // --- Content loading (invoked by the coordinator, runs on IO) ---

    private suspend fun loadActivityGridContent(
        syncHistory: Boolean,
        syncSaved: Boolean,
    ): ActivityGridResult = withContext(ioDispatcher) {
        Logger.logDebug("loadActivityGridContent: sync(h=$syncHistory,s=$syncSaved)")

        // Both reads run as concurrent children of the withContext scope. If either one throws,
        // the other is cancelled and the error propagates to the coordinator.
        val historyDeferred = async { getHistoryGridItems(syncHistory) }
        val savedDeferred = async { getSavedGridItems(syncSaved) }

        // The order of the awaits does not matter, because both fetches have already started.
        val savedItems = savedDeferred.await()
        val historyItems = historyDeferred.await()

        Logger.logDebug("ActivityGrid data fetched: saved=${savedItems.size}, history=${historyItems.size}")

        val mergedItems = mergeSavedAndHistory(savedItems, historyItems)
        ActivityGridResult(mergedItems)
    }

    private suspend fun getHistoryGridItems(syncHistory: Boolean): List<GridItem> {
        // The sync finishes before the read, so the returned items include synced data.
        if (syncHistory) { recentlyViewedManager.syncSuspending() }
        return recentlyViewedManager
            .getRecentlyViewedItems(ACTIVITY_GRID_MAX_ITEMS)
            .take(ACTIVITY_GRID_MAX_ITEMS)
            .mapNotNull { item ->
                // Items without a URL cannot be shown in the grid
                val url = item.url ?: return@mapNotNull null
                // sortKey is the last access time in epoch milliseconds. This is what lets history
                // order the merged list.
                GridItem(
                    item.headline,
                    item.summary,
                    item.sectionName,
                    url,
                    item.imageUrl,
                    toHistoryItem(item),
                    ItemSource.HISTORY,
                    sortKey = item.lastAccessed.toInstant().toEpochMilli(),
                )
            }
    }

    private suspend fun getSavedGridItems(syncSaved: Boolean): List<GridItem> {
        // A saved sync needs both the flag and a logged-in user. Otherwise the cached Room rows
        // are read as they are.
        if (syncSaved && subauthClient.isLoggedIn()) { savedManager.syncCacheSuspending() }
        return savedManager
            .getSavedArticlesFromRoom(ACTIVITY_GRID_MAX_ITEMS)
            .mapNotNull { toSavedItem(it) }
    }

    // --- Merge & sort ---

    private fun mergeSavedAndHistory(
        savedItems: List<GridItem>,
        historyItems: List<GridItem>,
    ): List<GridItem> {
        // Items are keyed by key. When a history item matches a saved item, the saved item is kept
        // but takes the history item's sortKey. For example, saved A (sortKey 100) with history A
        // (500) and history B (300) becomes A(saved, 500) and B(300).
        val merged = savedItems
            .associateBy { it.key }
            .toMutableMap()
            .apply {
                historyItems.forEach { historyItem ->
                    merge(
                        historyItem.key,
                        historyItem,
                    ) { savedItem, historyItem ->
                        savedItem.copy(sortKey = historyItem.sortKey)
                    }
                }
            }

        // Sorting by descending sortKey puts the most recent first, so the example order is A,
        // then B.
        return merged.values
            .sortedWith(compareByDescending { it.sortKey })
    }

    private companion object {
        /**
         * The cap applies to each source separately, so the merged list can hold up to 48 items.
         */
        const val ACTIVITY_GRID_MAX_ITEMS = 24
    }
}
