/*
 * Receives ad results for one prefetch slot and inserts a resolved ad into the watch feed's video
 * list, then cancels the scope it was given, which ends its own collection. Loading results are
 * ignored. A failed result cancels the scope without touching the feed. The insert index depends
 * on whether the slot sits before the pivot.
 */
package com.peltador.android.watch

import com.peltador.android.ads.usecase.BaseAdManager
import com.peltador.android.watch.ads.WatchTabAdManager
import com.peltador.android.watch.ui.state.FeedUiItemType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import unnamed.AdViewState

class PrefetchAdCollector(
    private val scope: CoroutineScope,
    private val model: WatchTabViewModel,
    private val adSlot: WatchTabAdManager.AdMetaData,
) : FlowCollector<BaseAdManager.AdResult> {
    override suspend fun emit(value: BaseAdManager.AdResult) = handleAdResult(value, adSlot)

    // Inserts a loaded ad into the feed and stops collecting once the ad has resolved
    private fun handleAdResult(adViewModel: BaseAdManager.AdResult, adSlot: WatchTabAdManager.AdMetaData) {
        when (adViewModel.adViewState) {
            AdViewState.Loading -> Unit

            AdViewState.Failed -> scope.cancel()

            else -> {
                val mutableVideoList = model.uiState.value.videoList.toMutableList().apply {
                    val adState =
                        FeedUiItemType.AdFeedUiItem(adViewModel.adViewState, adViewModel.position)
                    // Slots before the pivot use their position as is, and later slots are shifted
                    // by pivotSpacing: position 2 with pivotSpacing 3 goes to index 5. The list's
                    // add throws if the index exceeds its size.
                    val index = if (adSlot.beforePivot) {
                        adSlot.position
                    } else {
                        adSlot.position + model.pivotSpacing
                    }
                    add(index, adState)
                }
                // Notifies the player pool, then publishes the copied list and moves the feed
                // position to pivotSpacing + 1.
                model.videoPlayerPool.onFeedChanged()
                model.uiState.update { it.copy(videoList = mutableVideoList) }
                val pivotSpacing = model.pivotSpacing
                model.setFeedPosition(pivotSpacing + 1)
                scope.cancel()
            }
        }
    }
}
