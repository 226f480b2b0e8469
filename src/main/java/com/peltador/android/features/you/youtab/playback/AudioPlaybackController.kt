/*
 * Forwards playback commands from UI callers to the listening use cases, launching each one in a
 * scope the caller passes in so that failures are logged rather than thrown. Playback state comes
 * from the observed playback flow, where a playback with no episode URI reads as null. Pause reads
 * that flow once before it toggles. togglePlayback, observePlayback and play only delegate to
 * other members.
 */
package com.peltador.android.features.you.youtab.playback

import com.peltador.android.listen.domain.model.Playback
import com.peltador.android.listen.domain.model.PlayerState
import com.peltador.android.listen.domain.usecase.PlayEpisodeUseCase
import com.peltador.android.listen.domain.usecase.PlayPauseEpisodeUseCase
import com.peltador.android.listen.domain.usecase.PreparePlayerUseCase
import com.peltador.android.listen.domain.usecase.observeusecase.ObservePlaybackUseCase
import com.peltador.android.media.audio.AudioPipState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import unnamed.Logger
class AudioPlaybackController(
    private val playPauseEpisodeUseCase: PlayPauseEpisodeUseCase,
    private val playEpisodeUseCase: PlayEpisodeUseCase,
    private val observePlaybackUseCase: ObservePlaybackUseCase,
    private val preparePlayerUseCase: PreparePlayerUseCase,
    private val audioPipState: AudioPipState,
) {
    /**
     * Each call builds a new StateFlow in the given scope, starting at null.
     * WhileSubscribed(5_000L) keeps the upstream collected for five seconds after the last
     * subscriber leaves. A null or empty currentEpisodeUri becomes null.
     */
    fun currentPlayback(scope: CoroutineScope): StateFlow<Playback?> =
        observePlaybackUseCase()
            .map { playback ->
                if (playback.currentEpisodeUri.isNullOrEmpty()) null else playback
            }
            .stateIn(scope, SharingStarted.WhileSubscribed(5_000L), null)

    fun openExpandedPlayer(scope: CoroutineScope) {
        scope.launch {
            try {
                preparePlayerUseCase()
            } catch (e: Exception) {
                // The catch also takes CancellationException, so ensureActive rethrows it when the
                // scope is cancelled instead of logging it as a failure.
                coroutineContext.ensureActive()
                Logger.logVerboseMessage("[AudioPlaybackController] Failed to prepare player", e)
            }
            // This still runs when preparation failed, because the catch falls through rather than
            // returning.
            audioPipState.sendSignal()
        }
    }

    /**
     * Uses the same launch, catch and ensureActive pattern as openExpandedPlayer. The failure
     * message names the URI.
     */
    fun playAudio(scope: CoroutineScope, episodeUri: String) {
        scope.launch {
            try {
                playEpisodeUseCase(episodeUri)
            } catch (e: Exception) {
                coroutineContext.ensureActive()
                Logger.logVerboseMessage(
                    "[AudioPlaybackController] Failed to play episode $episodeUri",
                    e,
                )
            }
        }
    }

    /** Plays [episodeUri], or pauses it when it is the one playing. */
    fun togglePlayback(scope: CoroutineScope, episodeUri: String) = playPauseAudio(scope, episodeUri)

    /**
     * Both success and failure depend on playPauseEpisodeUseCase. The log message is the same text
     * that playAudio uses.
     */
    fun playPauseAudio(scope: CoroutineScope, episodeUri: String) {
        scope.launch {
            try {
                playPauseEpisodeUseCase(episodeUri)
            } catch (e: Exception) {
                coroutineContext.ensureActive()
                Logger.logVerboseMessage(
                    "[AudioPlaybackController] Failed to play episode $episodeUri",
                    e,
                )
            }
        }
    }

    /** The playback of the episode playing now, or null (see [currentPlayback]). */
    fun observePlayback(scope: CoroutineScope): StateFlow<Playback?> = currentPlayback(scope)

    /** Starts [episodeUri] (see [playAudio]). */
    fun play(scope: CoroutineScope, episodeUri: String) = playAudio(scope, episodeUri)

    /** Pauses the episode playing now; nothing happens when none is playing. */
    fun pause(scope: CoroutineScope) {
        scope.launch {
            try {
                // first() reads only the current playback and does not keep a subscription open.
                val playback = observePlaybackUseCase().first()
                val episodeUri = playback.currentEpisodeUri
                // The guard calls the toggle use case only while an episode with a non-empty URI
                // is PLAYING. Any other state does nothing, so pause never starts playback.
                if (playback.playerState == PlayerState.PLAYING && !episodeUri.isNullOrEmpty()) {
                    playPauseEpisodeUseCase(episodeUri)
                }
            } catch (e: Exception) {
                coroutineContext.ensureActive()
                Logger.logVerboseMessage("[AudioPlaybackController] Failed to pause playback", e)
            }
        }
    }
}
