/*
 * Drives a fullscreen video screen. It turns user intents into playback commands, and it merges
 * several observed streams (playback, speed, mute, captions and video surface geometry) into one
 * UI state for the screen to collect. Each intent is handled in its own coroutine in
 * viewModelScope. One-off navigation, such as closing the screen or going to picture-in-picture,
 * goes out on a separate events flow. A playbackEnded flag is set once the current item turns out
 * to have no video, and after that, leaving the screen no longer pauses playback.
 */
package com.peltador.android.media.audio.ui.fullscreen

import android.content.Context
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.peltador.android.listen.domain.model.PlayerState
import com.peltador.android.listen.domain.usecase.MutePlaybackUseCase
import com.peltador.android.listen.domain.usecase.PauseEpisodeUseCase
import com.peltador.android.listen.domain.usecase.PlayPauseEpisodeUseCase
import com.peltador.android.listen.domain.usecase.SeekEpisodeUseCase
import com.peltador.android.listen.domain.usecase.SetPlaybackSpeedUseCase
import com.peltador.android.listen.domain.usecase.observeusecase.ObservePlaybackUseCase
import com.peltador.android.media.audio.AudioPipState
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AudioPlayerAnalytics
import com.peltador.android.utils.DeviceUtils
import unnamed.ExpandedPlayerSpanTracker
import unnamed.ExpandedPlayerTracker
import unnamed.FullscreenVideoUiState
import com.peltador.android.media.MediaControl
import com.peltador.android.media.MediaServiceConnection
import unnamed.ObservePlaybackIsMutedUseCase
import unnamed.ObservePlaybackSpeedUseCase
import unnamed.CaptionsPreference
import unnamed.SessionIdHolder
import unnamed.ExpandedVideoRenderState as VideoRenderState
import unnamed.toPlaybackProgress
import unnamed.toPlaybackSpeed

/**
 * The span tracker is not kept as a field; it is used only to build the ExpandedPlayerTracker
 * below.
 */
internal class FullscreenVideoViewModel(
    private val context: Context,
    private val dispatcher: CoroutineDispatcher,
    private val observePlaybackUseCase: ObservePlaybackUseCase,
    private val observePlaybackIsMutedUseCase: ObservePlaybackIsMutedUseCase,
    private val observePlaybackSpeedUseCase: ObservePlaybackSpeedUseCase,
    private val playPauseEpisodeUseCase: PlayPauseEpisodeUseCase,
    private val seekEpisodeUseCase: SeekEpisodeUseCase,
    private val mutePlaybackUseCase: MutePlaybackUseCase,
    private val setPlaybackSpeedUseCase: SetPlaybackSpeedUseCase,
    private val pauseEpisodeUseCase: PauseEpisodeUseCase,
    private val mediaControl: MediaControl,
    private val mediaServiceConnection: MediaServiceConnection,
    private val audioEventReporter: AudioPlayerAnalytics,
    private val audioPipState: AudioPipState,
    private val streamIdStateManager: SessionIdHolder,
    private val captionsPreference: CaptionsPreference,
    expandedPlayerSpanTracker: ExpandedPlayerSpanTracker
) : ViewModel() {

    /**
     * The single source of UI state. It is written by intent handlers and by five watcher
     * coroutines, always through update, so that writers replacing different fields do not
     * overwrite each other.
     */
    private val uiStateFlow = MutableStateFlow(FullscreenVideoUiState())
    val state: StateFlow<FullscreenVideoUiState> = uiStateFlow.asStateFlow()

    /**
     * There is no replay and no buffer, so an event emitted while nothing collects is dropped, and
     * emit suspends until the current collectors take it.
     */
    private val mutableEvents = MutableSharedFlow<FullscreenVideoEvent>()
    val events: SharedFlow<FullscreenVideoEvent> = mutableEvents.asSharedFlow()

    private val expandedPlayerTracker = ExpandedPlayerTracker(expandedPlayerSpanTracker)
    /**
     * Holds the pending auto-hide of the controls. It is cancelled on every toggle, so only the
     * most recent show can schedule a hide.
     */
    private var controlsHideJob: Job? = null
    /**
     * Set only in handleMissingMedia and never cleared here. Once it is true, Stop and ExitPip no
     * longer pause playback.
     */
    private var playbackEnded = false

    /**
     * The video is marked visible and entry is tracked before the watchers start. Each watcher
     * launches a coroutine, so the state fills in asynchronously after construction.
     */
    init {
        audioPipState.setVideoVisible(true)
        audioEventReporter.trackEnterFullscreen(currentTitle())
        watchPlayback()
        watchSpeed()
        watchIsMuted()
        watchVideoRenderState()
        watchCaptionsPreference()
    }

    /**
     * Returns the launched Job. Suspending handlers from different intents may interleave at their
     * suspension points.
     */
    fun onIntent(intent: FullscreenVideoUserIntent) = viewModelScope.launch {
        when (intent) {
            FullscreenVideoUserIntent.ToggleControls -> toggleControls()
            FullscreenVideoUserIntent.PlayPause -> togglePlayPause()
            FullscreenVideoUserIntent.Rewind -> seekBackward()
            FullscreenVideoUserIntent.Forward -> seekForward()
            is FullscreenVideoUserIntent.Seek -> seekToFraction(intent)
            FullscreenVideoUserIntent.ToggleMute -> toggleMute()
            FullscreenVideoUserIntent.ShowMoreMenu -> {
                uiStateFlow.update { it.copy(showMoreMenu = true) }
            }
            FullscreenVideoUserIntent.DismissMoreMenu -> {
                uiStateFlow.update { it.copy(showMoreMenu = false) }
            }
            FullscreenVideoUserIntent.ShowSpeedSheet -> openSpeedSheet()
            FullscreenVideoUserIntent.DismissSpeedSheet -> closeSpeedSheet()
            is FullscreenVideoUserIntent.SelectSpeed -> selectSpeed(intent)
            FullscreenVideoUserIntent.ShowSubtitlesSheet -> {
                uiStateFlow.update { it.copy(showMoreMenu = false, showSubtitlesSheet = true) }
            }
            FullscreenVideoUserIntent.DismissSubtitlesSheet -> {
                uiStateFlow.update { it.copy(showSubtitlesSheet = false) }
            }
            is FullscreenVideoUserIntent.SelectCaptions -> setCaptionsEnabled(intent.enabled)
            // Only asks the screen to navigate. The PiP flags change later, when EnterPip arrives.
            FullscreenVideoUserIntent.StartPip -> emitNavigationEvent()
            FullscreenVideoUserIntent.FullModeCollapse -> onPlaybackPaused()
            is FullscreenVideoUserIntent.SurfaceCreated -> beginSpanTracking(intent)
            FullscreenVideoUserIntent.SurfaceReleased -> endSpanTracking()
            FullscreenVideoUserIntent.EnterPip -> onExitFullscreen()
            is FullscreenVideoUserIntent.ExitPip -> onPlaybackLeaving(intent.isClosing)
            is FullscreenVideoUserIntent.Stop -> onConfigChangeStop(intent.changingConfigurations)
        }
    }

    private suspend fun emitNavigationEvent() {
        mutableEvents.emit(FullscreenVideoEvent.NavigateToPip)
    }

    /**
     * Pauses only while playback is active, when the stop is not part of a configuration change,
     * and when the screen has not already closed for a missing video.
     */
    private suspend fun onConfigChangeStop(isChangingConfigurations: Boolean) {
        if (uiStateFlow.value.isPlaybackActive && !isChangingConfigurations && !playbackEnded) {
            stopPlayback()
        }
    }

    /**
     * Example: hidden controls become visible and are hidden again 4000 ms later. A second tap
     * within that time hides them at once and cancels the job, so the old timer cannot hide a
     * later show.
     */
    private fun toggleControls() {
        val visible = !uiStateFlow.value.controlsVisible
        uiStateFlow.update { it.copy(controlsVisible = visible) }
        controlsHideJob?.cancel()
        if (visible) {
            // Shown controls hide themselves again after a few seconds.
            controlsHideJob = viewModelScope.launch {
                delay(4000L.toDuration(DurationUnit.MILLISECONDS))
                uiStateFlow.update { it.copy(controlsVisible = false) }
            }
        }
    }

    /**
     * Does nothing until a playback update has supplied an episode URI.
     */
    private suspend fun togglePlayPause() {
        val uri = uiStateFlow.value.currentEpisodeUri ?: return
        playPauseEpisodeUseCase(uri)
    }

    fun hideVideo() {
        audioPipState.setVideoVisible(false)
    }

    /**
     * skipValue is the signed delta, for example -15000 for a rewind. Nothing is reported when
     * there is no current item.
     */
    private fun reportSkip(skipValue: Long) {
        val item = mediaControl.currentItem() ?: return
        audioEventReporter.trackPlaybackProgress(
            item,
            streamIdStateManager.idFlow.value as String,
            deviceType(),
            skipValue
        )
    }

    private fun deviceType(): String =
        if (DeviceUtils.isTablet(context)) "tablet" else "mobile"

    private suspend fun seekForward() = seekBy(deltaMs = 30_000L)

    private suspend fun seekBackward() = seekBy(deltaMs = -15_000L)

    /**
     * When duration is zero or less, it neither seeks nor reports. Example: at 10_000 of 60_000, a
     * rewind targets -5_000, which is clamped to 0. At 50_000, a forward targets 80_000, which is
     * clamped to 60_000.
     */
    private suspend fun seekBy(deltaMs: Long) {
        val progress = uiStateFlow.value.playbackProgress
        if (progress.duration <= 0L) return
        val target = (progress.position + deltaMs).coerceIn(0L, progress.duration)
        seekEpisodeUseCase(target)
        reportSkip(deltaMs)
    }

    /**
     * Example: fraction 0.25 of 120_000 seeks to 30_000. Fractions outside 0..1 are clamped to the
     * ends. Unlike the skip buttons, scrubbing reports no analytics.
     */
    private suspend fun seekToFraction(intent: FullscreenVideoUserIntent.Seek) {
        val duration = uiStateFlow.value.playbackProgress.duration
        if (duration <= 0L) return
        val target = (duration * intent.fraction).toLong().coerceIn(0L, duration)
        seekEpisodeUseCase(target)
    }

    /**
     * Only the preference is written here. captionsEnabled in the UI state changes when
     * watchCaptionsPreference sees the new value.
     */
    private fun setCaptionsEnabled(enabled: Boolean) {
        captionsPreference.setEnabled(enabled)
        uiStateFlow.update { it.copy(showSubtitlesSheet = false) }
    }

    /**
     * Analytics get empty strings when there is no current item. The speed is put into the state
     * right away, and watchSpeed may later overwrite it with the observed value.
     */
    private suspend fun selectSpeed(intent: FullscreenVideoUserIntent.SelectSpeed) {
        setPlaybackSpeedUseCase(intent.speed.times)
        val item = mediaControl.currentItem()
        audioEventReporter.trackPlaybackSpeedChange(
            item?.mediaId.orEmpty(),
            intent.speed.times,
            item?.mediaUrl.orEmpty()
        )
        uiStateFlow.update {
            it.copy(playbackSpeed = intent.speed, showSpeedSheet = false)
        }
    }

    private fun openSpeedSheet() {
        uiStateFlow.update { it.copy(showMoreMenu = false, showSpeedSheet = true) }
    }

    // Without a video for the current item, the fullscreen player closes itself once.
    private suspend fun handleMissingMedia() {
        // This runs after every playback update, so the flag keeps Close from being emitted more
        // than once. A null item returns without closing and is not treated as a missing video.
        if (playbackEnded) return
        val item = mediaControl.currentItem()
        if (item == null || item.videoUrl != null) return
        playbackEnded = true
        audioPipState.setInBackground(false)
        mutableEvents.emit(FullscreenVideoEvent.Close)
    }

    private fun closeSpeedSheet() {
        uiStateFlow.update { it.copy(showSpeedSheet = false) }
    }

    /**
     * Used both for collapsing out of full mode and for leaving PiP while still playing. It
     * signals the PiP state and then closes this screen.
     */
    private suspend fun onPlaybackPaused() {
        audioPipState.sendSignal()
        mutableEvents.emit(FullscreenVideoEvent.Close)
    }

    private fun onExitFullscreen() {
        uiStateFlow.update { it.copy(isInPictureInPicture = true) }
        audioPipState.setInBackground(true)
        audioEventReporter.trackEnterPip(currentTitle())
    }

    /**
     * The PiP flags and exit tracking are updated even after playback has ended. Only after that
     * do the ended check and the choice between stopping and handing back take effect.
     */
    private suspend fun onPlaybackLeaving(isClosing: Boolean) {
        uiStateFlow.update { it.copy(isInPictureInPicture = false) }
        audioPipState.setInBackground(false)
        audioEventReporter.trackExitPip(currentTitle())
        if (playbackEnded) return
        if (isClosing) {
            stopPlayback()
        } else if (audioPipState.isPlaying) {
            onPlaybackPaused()
        }
    }

    /**
     * Pauses the episode first and then marks the PiP state as pending.
     */
    private suspend fun stopPlayback() {
        pauseEpisodeUseCase()
        audioPipState.markPending()
    }

    /**
     * Uses the item's mediaId, or an empty string when there is no current item.
     */
    private fun currentTitle(): String = mediaControl.currentItem()?.mediaId.orEmpty()

    /**
     * Runs on every new surface. It updates the tracker with the surface and the current item,
     * then attaches the tracker to the service connection.
     */
    private fun beginSpanTracking(intent: FullscreenVideoUserIntent.SurfaceCreated) {
        expandedPlayerTracker.update(intent.surface, mediaControl.currentItem())
        mediaServiceConnection.attach(expandedPlayerTracker)
    }

    /**
     * Only resets the tracker. No detach from the service connection happens here.
     */
    private fun endSpanTracking() {
        expandedPlayerTracker.reset()
    }

    /**
     * Flips the flag from the UI state and sets it straight away. watchIsMuted may later replace
     * it with the player's reported value.
     */
    private suspend fun toggleMute() {
        val newMuted = !uiStateFlow.value.muted
        mutePlaybackUseCase(newMuted)
        uiStateFlow.update { it.copy(muted = newMuted) }
    }

    /**
     * Collects on viewModelScope's own dispatcher, while the playback, mute and speed watchers run
     * on the injected dispatcher.
     */
    private fun watchCaptionsPreference() = viewModelScope.launch {
        captionsPreference().collect { enabled ->
            uiStateFlow.update { it.copy(captionsEnabled = enabled) }
        }
    }

    private fun watchIsMuted() = viewModelScope.launch(dispatcher) {
        observePlaybackIsMutedUseCase().collect { muted ->
            uiStateFlow.update { it.copy(muted = muted) }
        }
    }

    /**
     * Only PlayerState.PLAYING counts as active; any other player state marks playback inactive.
     * The missing-video check runs after the state update, for every emission.
     */
    private fun watchPlayback() = viewModelScope.launch(dispatcher) {
        observePlaybackUseCase().collect { playback ->
            uiStateFlow.update {
                it.copy(
                    isPlaybackActive = playback.playerState == PlayerState.PLAYING,
                    currentEpisodeUri = playback.currentEpisodeUri,
                    playbackProgress = playback.toPlaybackProgress()
                )
            }
            handleMissingMedia()
        }
    }

    private fun watchSpeed() = viewModelScope.launch(dispatcher) {
        observePlaybackSpeedUseCase().collect { speed ->
            uiStateFlow.update { it.copy(playbackSpeed = speed.toPlaybackSpeed()) }
        }
    }

    /**
     * snapshotFlow runs this block again only when snapshot state read inside it changes, and it
     * emits only values that differ from the last one. The tracker's fields therefore reach the UI
     * only if they are snapshot-backed.
     */
    private fun watchVideoRenderState() = viewModelScope.launch {
        snapshotFlow {
            VideoRenderState(
                width = expandedPlayerTracker.width,
                height = expandedPlayerTracker.height,
                rotation = expandedPlayerTracker.rotation,
                scaleMode = expandedPlayerTracker.scaleMode,
                isCastActive = expandedPlayerTracker.isCastActive
            )
        }.collect { renderState ->
            uiStateFlow.update {
                it.copy(
                    videoWidth = renderState.width,
                    videoHeight = renderState.height,
                    videoRotation = renderState.rotation,
                    videoScaleMode = renderState.scaleMode,
                    isCastActive = renderState.isCastActive
                )
            }
        }
    }

    /**
     * Clears the background and visible flags that init and EnterPip may have set, then tracks the
     * exit. Playback itself is not paused here.
     */
    override fun onCleared() {
        super.onCleared()
        audioPipState.setInBackground(false)
        audioPipState.setVideoVisible(false)
        audioEventReporter.trackExitFullscreen(currentTitle())
    }
}
