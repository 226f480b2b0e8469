package com.peltador.android.media.audio

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Shared state for audio/PiP lifecycle coordination.
 */
class AudioPipState {
    // === Condition State ===
    private val _inBackground = MutableStateFlow(false)
    val inBackgroundFlow: StateFlow<Boolean> = _inBackground.asStateFlow()
    
    private val _videoVisible = MutableStateFlow(false)
    val videoVisibleFlow: StateFlow<Boolean> = _videoVisible.asStateFlow()
    val isVideoVisible: Boolean get() = _videoVisible.value
    
    private val _playing = MutableStateFlow(false)
    val playingFlow: StateFlow<Boolean> = _playing.asStateFlow()
    val isPlaying: Boolean get() = _playing.value
    
    private val _inPip = MutableStateFlow(false)
    val inPipFlow: StateFlow<Boolean> = _inPip.asStateFlow()
    
    // === Rendition Request State ===
    private val _renditionRequested = MutableStateFlow(false)
    val renditionRequestedFlow: StateFlow<Boolean> = _renditionRequested.asStateFlow()
    
    /**
     * Derived state: boolean flow of whether video rendition should be active.
     * True when: (inPip && playing) || videoVisible || inBackground, AND no rendition request pending.
     * Only distinct changes are emitted.
     */
    val videoRenditionWanted: Flow<Boolean> = combine(
        _inPip,
        _playing,
        _videoVisible,
        _inBackground,
        _renditionRequested
    ) { inPip, playing, videoVisible, inBackground, renditionRequested ->
        computeVideoRenditionWanted(inPip, playing, videoVisible, inBackground, renditionRequested)
    }.distinctUntilChanged()
    
    /**
     * Same rule as videoRenditionWanted, but read synchronously from current values without
     * distinctUntilChanged.
     */
    val isRenditionWanted: Boolean get() = computeVideoRenditionWanted(
        _inPip.value, _playing.value, _videoVisible.value, _inBackground.value, _renditionRequested.value
    )
    
    private fun computeVideoRenditionWanted(
        inPip: Boolean,
        playing: Boolean,
        videoVisible: Boolean,
        inBackground: Boolean,
        renditionRequested: Boolean
    ): Boolean {
        // A pending rendition request overrides every other condition, so inBackground = true with
        // renditionRequested = true still yields false.
        if (renditionRequested) return false
        return (inPip && playing) || videoVisible || inBackground
    }
    
    // === Signal Channel (side-effect requests, no replay needed) ===
    private val signalChannel = Channel<Unit>(Channel.CONFLATED)
    /**
     * The conflated channel keeps only the latest value, so trySend always succeeds and several
     * signals sent before collection arrive as one. With receiveAsFlow, each signal goes to only
     * one collector.
     */
    fun sendSignal() { signalChannel.trySend(Unit) }
    val signalFlow: Flow<Unit> = signalChannel.receiveAsFlow()

    /** A true for each request to show the audio sheet (each signal). */
    fun pipStates(): Flow<Boolean> = signalFlow.map { true }

    /** One event each time the app enters picture-in-picture, where the audio sheet goes away. */
    fun dismissEvents(): Flow<Unit> = _inPip.drop(1).filter { it }.map { }
    
    // === Setters ===
    fun setInBackground(value: Boolean) { _inBackground.value = value }
    /**
     * Assigning the current value again emits nothing, because StateFlow skips equal values.
     */
    fun setVideoVisible(value: Boolean) { _videoVisible.value = value }
    fun setPlaying(value: Boolean) { _playing.value = value }
    fun setInPip(value: Boolean) { _inPip.value = value }
    fun setRenditionRequested(value: Boolean) { _renditionRequested.value = value }
    
    // === Transient Flags ===
    var pendingFlag = false
    
    // === Methods ===
    fun markPending() {
        pendingFlag = true
    }
    
    /**
     * Read-and-clear: after one call, further calls return false until markPending runs again.
     */
    fun consumePendingFlag(): Boolean {
        val flag = pendingFlag
        pendingFlag = false
        return flag
    }
    
    /**
     * Lets videoRenditionWanted turn true again if another condition already holds.
     */
    fun clearRenditionRequest() {
        _renditionRequested.value = false
    }
}
