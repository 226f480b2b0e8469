/*
 * Dispatches each feed action from the UI to the matching WatchTabViewModel operation, so the view
 * only emits actions and the view model owns state, players and effects. Most branches pass event
 * fields through unchanged. The two save branches edit the savedVideoUris set in uiState directly.
 * The share and save-toggle branches also send a FeedEffect through screenEventChannel for the
 * screen to act on.
 */
package com.peltador.android.watch

import com.peltador.android.watch.ui.state.FeedAction
import com.peltador.android.watch.ui.state.FeedEffect
import com.peltador.android.watch.ui.state.FeedUiItemType
import com.peltador.android.watch.ui.state.playerId
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import unnamed.SavedAsset

class UserIntentCollector(
    private val model: WatchTabViewModel,
) : FlowCollector<FeedAction> {
    override suspend fun emit(value: FeedAction) = handleIntent(value)
    private suspend fun handleIntent(event: FeedAction) {

        when (event) {
            is FeedAction.ToggleMute ->
                model.setMuted(event.index, event.videoData, event.shouldMute)

            is FeedAction.SeekStarted ->
                model.setFocused(event.index, event.videoData)

            is FeedAction.SeekStopped ->
                model.seekVideo(event.index, event.videoData, event.positionToSeek)

            is FeedAction.Tap -> model.handlePlaybackToggle(
                when (event.videoData) {
                    is FeedUiItemType.VideoFeedUiItem ->
                        model.videoPlayerPool.isPlaying(event.videoData.playerId())
                    else -> true
                },
                event.index, event.videoData,
            )

            is FeedAction.ShowBottomSheet -> {
                model.analyticsListener.onShareSheetOpened(event.videoFeedUIData.shareUrl)
                model.screenEventChannel.send(
                    FeedEffect.ShowShareSheet(
                        event.videoFeedUIData,
                    ),
                )
            }

            FeedAction.RefreshFeed -> model.refreshFeedState()
            FeedAction.OnboardingShown -> model.watchTabPreferences.setOnboardingShown()
            is FeedAction.OpenLink -> model.handleAction(
                event.index,
                event.componentActivity,
                event.videoData,
                event.actionUiItem,
            )

            is FeedAction.ChangePlaybackSpeed -> model.setPlaybackSpeed(
                event.videoData.playerId(), event.index)

            is FeedAction.Seek10s ->
                if (event.videoData is FeedUiItemType.VideoFeedUiItem)
                    // Only video items seek; for any other item this branch does nothing.
                    model.handleSeek10s(event.index, event.videoData, event.forward)

            is FeedAction.ToggleSave -> {
                val currentState = model.uiState.value
                // wasSaved is the state before the toggle. It is read once from the current
                // snapshot and used for analytics, the local update and the effect alike.
                val wasSaved = event.videoData.uri in currentState.savedVideoUris
                model.analyticsListener.onSaveToggled(
                    event.index,
                    event.videoData.id, wasSaved, event.videoData.url,
                )
                // The saved set is updated locally only for a logged-in user, removing the uri if
                // it was saved and adding it otherwise. The ToggleSave effect is sent whether or
                // not the user is logged in.
                if (model.subauthClient.isLoggedIn()) {
                    model.uiState.update {
                        it.copy(
                            savedVideoUris = if (wasSaved)
                                it.savedVideoUris - event.videoData.uri
                            else
                                it.savedVideoUris + event.videoData.uri,
                        )
                    }
                }
                model.screenEventChannel.send(
                    FeedEffect.ToggleSave(
                        SavedAsset(event.videoData.uri, event.videoData.url),
                        wasSaved,
                    ),
                )
            }

            is FeedAction.SaveStateChanged ->
                model.uiState.update {
                    // Sets membership from isSaved. Because savedVideoUris is a set, adding a uri
                    // already present or removing one that is absent leaves it unchanged.
                    it.copy(
                        savedVideoUris = if (event.isSaved)
                            it.savedVideoUris + event.uri
                        else
                            it.savedVideoUris - event.uri,
                    )
                }
        }
    }
}
