/*
 * Reports video playback analytics for one feed page by turning player events, a polling loop and
 * player callbacks into calls on a MessageCallback. State in PlayerEventsTracker is keyed on index
 * and player, so changing either rebuilds the flags and milestone tracker and restarts both
 * effects. The event listener keeps wasPlaying and isEnded current, and the polling loop reads
 * them to detect replays, drive milestone tracking and refresh the position. TrackPlayerSeekEvent
 * registers a separate listener for seek discontinuities and playbackParameters callbacks, and
 * removes it when the page or player changes.
 */
package com.peltador.android.watch.analytics

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.media3.common.Player
import androidx.media3.common.listen
import androidx.media3.exoplayer.ExoPlayer

import com.peltador.android.watch.ui.state.FeedUiItemType

import kotlinx.coroutines.delay

import unnamed.MessageCallback
import unnamed.MilestoneTracker
import unnamed.SchedulablePlayer
import unnamed.gag
import unnamed.rt

@Composable
fun PlayerEventsTracker(
    index: Int,
    player: ExoPlayer,
    isPlayerPlaying: Boolean,
    videoId: String,
    videoFeedUiItem: FeedUiItemType.VideoFeedUiItem,
    analyticEvents: MessageCallback
) {
    // Use state to track position and duration
    val currentPosition = remember(index, player) { mutableLongStateOf(player.B()) }
    val duration = remember(index, player) { mutableLongStateOf(player.duration) }

    // These are keyed on index and player, so the flags reset when either changes.
    val isEnded = remember(index, player) { mutableStateOf(false) }
    val wasPlaying = remember(index, player) { mutableStateOf(false) }
    // scheduler is cleared when the (index, player) effect is disposed and on replay, so
    // milestones can be reported again for a new page or a fresh playthrough.
    val scheduler = remember(index, player) { MilestoneTracker() }
    // Keyed only on player, so this survives a change of index while the scheduler does not.
    val schedulablePlayer = remember(player) { SchedulablePlayer(player) }

    // The milestone callback reads these through .value, so the long-running loop sees the latest
    // values without restarting on recomposition.
    val currentAnalyticEvents = rememberUpdatedState(analyticEvents)
    val currentVideoFeedUiItem = rememberUpdatedState(videoFeedUiItem)

    // This handles the stopping of the milestone tracker when the page or the player is swapped
    DisposableEffect(index, player) {
        onDispose {
            scheduler.clear()
        }
    }

    LaunchedEffect(player, index) {
        // The else-if chain handles only the first matching event in a batch, so an error batch
        // skips any playback-state change delivered with it.
        player.listen { events ->
            // Player errors
            if (events.contains(Player.EVENT_PLAYER_ERROR)) {
                // Uses currentPosition as last stored by the polling loop rather than reading the
                // player again.
                analyticEvents.onRequest(
                    positionIndex = index,
                    videoId = videoId,
                    payload = videoFeedUiItem.playbackPayload(
                        startPosition = currentPosition.longValue,
                        videoDuration = player.U()
                    )
                )
                wasPlaying.value = false
            } else if (events.contains(Player.EVENT_PLAY_WHEN_READY_CHANGED)) {
                // wasPlaying separates buffering that interrupts playback from initial loading.
                wasPlaying.value = player.v()
            } else if (events.contains(Player.EVENT_PLAYBACK_STATE_CHANGED)) {
                val payload = videoFeedUiItem.playbackPayload(
                    startPosition = player.B(),
                    videoDuration = player.U()
                )
                when (player.z()) {
                    Player.STATE_IDLE -> wasPlaying.value = false
                    Player.STATE_BUFFERING -> {
                        // Buffering only counts when it interrupts playback
                        if (wasPlaying.value) {
                            analyticEvents.onBuffering(index, videoId, payload)
                        }
                        wasPlaying.value = false
                    }

                    Player.STATE_READY -> {
                        // When the player.p() check fails, wasPlaying is reset so a following
                        // buffer is not reported.
                        if (player.p()) {
                            analyticEvents.onStream(
                                pageIndex = index,
                                videoId = videoId,
                                videoFeedUiItem = payload
                            )
                            wasPlaying.value = true
                        } else {
                            wasPlaying.value = false
                        }
                    }

                    Player.STATE_ENDED -> {
                        wasPlaying.value = false
                        isEnded.value = true
                        // isEnded set here lets the polling loop recognise a replay once the
                        // position is back at 0.
                        analyticEvents.onMessage(
                            pageIndex = index,
                            videoId = videoId,
                            videoFeedUiItem = payload
                        )
                    }
                }
            }
        }
    }

    TrackPlayerSeekEvent(index, player, videoFeedUiItem, analyticEvents)

    // A single periodic effect to handle both duration polling and analytics tracking
    LaunchedEffect(index, player, isPlayerPlaying) {
        // isPlayerPlaying is fixed for each launch, so the loop either never runs or runs until a
        // change of index, player or isPlayerPlaying cancels the effect.
        while (isPlayerPlaying) {
            duration.longValue = player.duration

            // Track only once the duration is known
            if (duration.longValue > 0) {
                // Back at the start after the end means the video is replaying
                if (currentPosition.longValue == 0L && isEnded.value) {
                    // currentPosition still holds the value stored at the end of the previous
                    // tick, so a replay is detected one tick after the position returns to 0.
                    analyticEvents.onReplay(
                        pageIndex = index,
                        videoId = videoId,
                        videoFeedUiItem = videoFeedUiItem.playbackPayload(
                            startPosition = currentPosition.longValue,
                            videoDuration = player.U()
                        )
                    )
                    isEnded.value = false
                    scheduler.clear()
                    // This runs after the tracker is cleared and before start is called again
                    // below.
                    currentAnalyticEvents.value.onName(videoId)
                }
                // Called on every tick with a known duration, not once, using the duration just
                // refreshed above.
                scheduler.start(
                    streamName = videoId,
                    streamProvider = schedulablePlayer,
                    streamDuration = duration.longValue
                ) { milestone ->
                    currentAnalyticEvents.value.onKeyValue(
                        milestone,
                        index,
                        videoId,
                        currentVideoFeedUiItem.value.playbackPayload(
                            startPosition = player.B(),
                            videoDuration = player.U()
                        )
                    )
                }
            }

            // Always update position to reflect the current player state.
            currentPosition.longValue = player.B()

            // Poll at most every 500 ms, sooner when the end of the video is closer.
            val delayTime =
                if (duration.longValue > 0) minOf(duration.longValue - currentPosition.longValue, 500)
                    .coerceAtLeast(1) else 500L
            // Example: duration 10000 and position 9700 give min(300, 500) = 300 ms; a position of
            // 10000 or beyond gives 0 or less, raised to 1 ms; a non-positive duration keeps 500
            // ms.
            delay(delayTime)
        }
    }
}

@Composable
fun TrackPlayerSeekEvent(
    index: Int,
    player: ExoPlayer,
    videoFeedUiItem: FeedUiItemType.VideoFeedUiItem,
    analyticEvents: MessageCallback
) {
    // Listener for discrete seek and playback speed events
    DisposableEffect(index, player) {
        // Captures analyticEvents and videoFeedUiItem at launch; a change to only those does not
        // restart the effect.
        val listener = object : rt {
            override fun K(
                eventTime: rt.a,
                playbackParameters: gag
            ) {
                // The flag is whether playbackParameters.a exceeds 1f, and eventTime.e is passed
                // as the start position.
                analyticEvents.onFlagWithPayload(
                    index,
                    videoFeedUiItem.videoId,
                    playbackParameters.a > 1f,
                    videoFeedUiItem.playbackPayload(
                        startPosition = eventTime.e,
                        videoDuration = player.U()
                    )
                )
            }

            override fun D(
                eventTime: rt.a,
                oldPosition: Player.PositionInfo,
                newPosition: Player.PositionInfo,
                reason: Int
            ) {
                // Only seek-caused discontinuities are reported, with newPosition.g as the start
                // position.
                if (reason == Player.DISCONTINUITY_REASON_SEEK) {
                    analyticEvents.onResponse(
                        index,
                        videoFeedUiItem.videoId,
                        videoFeedUiItem.playbackPayload(
                            startPosition = newPosition.g,
                            videoDuration = player.U()
                        )
                    )
                }
            }
        }
        player.b(listener)

        // Return the cleanup lambda
        onDispose {
            // The same listener object given to player.b is handed to player.e.
            player.e(listener)
        }
    }
}
