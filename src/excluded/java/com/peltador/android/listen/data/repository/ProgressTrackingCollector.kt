/*
 * Polls the playing item's position every half second and emits progress through the repository.
 * When the loop ends, it persists the last tracked second, unless a restore for that item is still
 * pending. The repository holds the shared state, including the last tracked uri and any pending
 * restore.
 */
package com.peltador.android.listen.data.repository

import android.support.v4.media.session.PlaybackStateCompat
import com.peltador.android.media.common.NYTMediaItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.time.Duration.Companion.milliseconds

internal class ProgressTrackingCollector(
    private val repo: AudioPlayerRepositoryImpl,
    private val scope: CoroutineScope,
) {
    @Suppress("CyclomaticComplexMethod", "NestedBlockDepth")
    suspend operator fun invoke(pair: Pair<PlaybackStateCompat, NYTMediaItem>) {
        val (compat, item) = pair
        // Only track while the player is playing.
        if (!repo.isPlaying && compat.state != PlaybackStateCompat.STATE_PLAYING) return

        val uri = item.uniqueIdValue
        repo.setLastTrackedUri(uri)
        repo.saveLastPlayedEpisodeUriFor(uri)
        // This stays 0 if no position is ever recorded, so the finally block would then persist 0.
        var trackedSec = 0L
        try {
            while (scope.isActive) {
                val positionMs = repo.audioPlayer.playbackState()?.position ?: 0L
                val durationSec = item.durationInMs / 1000L
                val pending = repo.pendingRestore?.takeIf { it.uri == uri }
                // Until a pending restore for this uri is confirmed, nothing is emitted or
                // tracked.
                if (pending != null && !repo.confirmRestoreFor(pending, positionMs, durationSec)) {
                    delay(500L.milliseconds)
                    continue
                }
                // Integer division truncates, so 61,999 ms becomes 61 s.
                trackedSec = positionMs / 1000L
                repo.emitProgressFor(trackedSec, durationSec)
                delay(500L.milliseconds)
            }
        } finally {
            // Skip the write while a restore for this uri is still pending.
            if (repo.pendingRestore?.uri != uri) {
                repo.persistTrackedPositionFor(uri, trackedSec)
            }
        }
    }
}
