/*
 * Dispatches each FeedEffect it receives. A scroll request starts a coroutine in the given scope,
 * which works out a start and a target index and then calls scrollToItemSuspend. Share,
 * seek-label, onboarding and save effects go straight to their callbacks. The running scroll Job
 * is kept in the shared jobRef, so a later emission can cancel it.
 */
package com.peltador.android.watch.ui.component

import androidx.compose.foundation.lazy.LazyListState
import com.peltador.android.watch.ui.state.FeedEffect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.jvm.internal.Ref

class UiEventCollector(
    private val jobRef: Ref.ObjectRef<Job?>,
    private val scope: CoroutineScope,
    private val onShare: (com.peltador.android.watch.ui.state.VideoDataToShare) -> Unit,
    private val onSeekLabel: (SeekLabelState) -> Unit,
    private val onOnboarding: () -> Unit,
    private val onToggleSave: (com.peltador.android.watch.ui.state.SaveableVideoData, Boolean) -> Unit,
    private val lazyListState: LazyListState,
    private val viewLifecycle: ViewLifecycle,
    private val analyticEvents: MessageCallback,
    private val onScrollToItem: (Boolean, Int) -> Unit,
    private val videoDataList: State<List<VideoFeedUiItem>>,
    private val currentFeedIndex: State<Int>
) : FlowCollector<FeedEffect> {

    override suspend fun emit(value: FeedEffect) {
        // Every effect except ScrollToItem runs its callback directly in the collecting coroutine.
        when (value) {
            is FeedEffect.ScrollToItem -> {
                // A newer scroll request replaces any one still running
                jobRef.element?.cancel()
                // The scroll runs in scope rather than in the collecting coroutine, so emit
                // returns at once and the flow can deliver the next effect while the scroll is
                // still under way.
                jobRef.element = scope.launch {
                    // With an itemId, the start is whatever lazyListState.v() returns and the
                    // target is the resolved position of that item. Without one, the start comes
                    // from currentFeedIndex and the target is value.index as given.
                    val (previousIndex, targetIndex) = if (value.itemId != null) {
                        // Wait up to a second for the item to be laid out, else fall back to the given index
                        val actualIndex = withTimeoutOrNull(1000L) {
                            // The list is passed as a lambda, so it is read when awaitVideoIndex
                            // invokes it rather than once here.
                            awaitVideoIndex(lazyListState, value.itemId) { getUiEventList(videoDataList) }
                        } ?: value.index
                        lazyListState.v() to actualIndex
                    } else {
                        getScrollIndex(currentFeedIndex) to value.index
                    }

                    // The item list is read again after any wait. Unlike ScrollToTopCollector,
                    // this call forwards onScrollToItem.
                    scrollToItemSuspend(
                        index = previousIndex,
                        targetIndex = targetIndex,
                        videoDataItems = getUiEventList(videoDataList),
                        viewLifecycle = viewLifecycle,
                        lazyListState = lazyListState,
                        analyticEvents = analyticEvents,
                        onScrollToItem = onScrollToItem
                    )
                }
            }

            is FeedEffect.ShowShareSheet -> onShare(value.videoDataToShare)

            is FeedEffect.ShowSeekLabel ->
                onSeekLabel(if (value.isForward) SeekLabelState.Forward else SeekLabelState.Back)

            is FeedEffect.ShowOnboarding -> onOnboarding()

            is FeedEffect.ToggleSave -> onToggleSave(value.saveable, value.isSaved)
        }
    }
}
