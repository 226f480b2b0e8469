/*
 * Translates view lifecycle and list-item intents into WatchTabViewModel calls. Screen lifecycle
 * intents go straight to the view model. Per-item attach, play, pause, release and detach go to
 * the video player pool, keyed by the item's player id. Item focus and the end of a programmatic
 * scroll also trigger ad prefetching at the index reached.
 */
package com.peltador.android.watch

import com.peltador.android.watch.ui.state.FeedUiItemType
import com.peltador.android.watch.ui.state.playerId
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ViewIntent

class ViewIntentCollector(
    private val model: WatchTabViewModel,
) : FlowCollector<ViewIntent> {
    override suspend fun emit(value: ViewIntent) = handleViewIntent(value)

    private fun handleViewIntent(event: ViewIntent) {
        when (event) {
            ViewIntent.ScreenResume ->
                model.onScreenResume()

            ViewIntent.ViewDestroyFromPause ->
                model.handleViewDestroyFromPause()

            ViewIntent.ScreenPause ->
                model.onScreenPause()

            ViewIntent.ViewDestroyed ->
                model.onViewDestroyed()

            is ViewIntent.ViewDestroy -> event.fragmentManager?.let {
                // Runs only when a fragment manager is present; with a null one the intent is
                // dropped.
                model.handleViewDestroy(it)
            }

            is ViewIntent.ItemAttached ->
                model.videoPlayerPool.attach(event.item.playerId())

            is ViewIntent.ItemPaused ->
                model.videoPlayerPool.pause(event.item.playerId())

            is ViewIntent.ItemPlayed ->
                model.videoPlayerPool.play(event.item.playerId())

            is ViewIntent.ItemReleased ->
                model.videoPlayerPool.release(event.item.playerId())

            is ViewIntent.ItemDetached ->
                model.videoPlayerPool.detach(event.item.playerId())

            is ViewIntent.ItemFocused -> {
                // Records the index, focuses the item's player and prefetches ads there, all
                // before any analytics are sent.
                model.setFocusedIndex(event.index)
                model.videoPlayerPool.focus(event.item.playerId())
                model.prefetchAdsAt(event.index)
                val player = model.getPlayerVideo(event.item.playerId())
                // Analytics are sent only for video items. They carry the player's B() value,
                // which is 0 when there is no player or media player, and the current mute flag.
                if (event.item is FeedUiItemType.VideoFeedUiItem) {
                    model.analyticsListener.onVideoFocused(
                        event.index,
                        event.item.id,
                        event.item.analyticsData(player?.mediaPlayer?.B() ?: 0L,
                            model.scrollState.value.muted,
                        ),
                    )
                }
            }

            is ViewIntent.ProgrammaticScrollStarted ->
                model.setScrollState(

                    WatchTabViewModel.ProgrammaticScrollState.IN_PROGRESS)

            is ViewIntent.ProgrammaticScrollFinished -> {
                // Marks the scroll FINISHED, then prefetches ads at the landing index, as focusing
                // does.
                model.setScrollState(
                    WatchTabViewModel.ProgrammaticScrollState.FINISHED,
                )
                model.prefetchAdsAt(event.index)
            }
        }
    }
}
