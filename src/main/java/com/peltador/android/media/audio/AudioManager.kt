package com.peltador.android.media.audio

import android.content.Context
import com.peltador.android.media.MediaControl
import com.peltador.android.media.common.NYTMediaItem
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The app's audio playback state, shared by the player, the audio indicator and the drawer: an
 * item is prepared, then started (which takes the audio focus so other audio pauses first); each
 * playback start is announced to whoever listens.
 */
class AudioManager(
    context: Context,
    private val mediaControl: MediaControl,
) : android.media.AudioManager.OnAudioFocusChangeListener {

    enum class State { IDLE, PREPARING, PLAYING }

    private val systemAudio =
        context.getSystemService(Context.AUDIO_SERVICE) as android.media.AudioManager

    private val mutableState = MutableStateFlow(State.IDLE)
    val state: StateFlow<State> = mutableState.asStateFlow()

    private val mutablePlaybackStarted = MutableSharedFlow<NYTMediaItem>(extraBufferCapacity = 1)
    val playbackStarted: SharedFlow<NYTMediaItem> = mutablePlaybackStarted.asSharedFlow()

    fun prepare() {
        mutableState.value = State.PREPARING
    }

    @Suppress("DEPRECATION")
    fun start() {
        systemAudio.requestAudioFocus(
            this,
            android.media.AudioManager.STREAM_MUSIC,
            android.media.AudioManager.AUDIOFOCUS_GAIN
        )
        mutableState.value = State.PLAYING
    }

    fun notifyPlaybackStarted() {
        mediaControl.currentItem()?.let { mutablePlaybackStarted.tryEmit(it) }
    }

    /** Nothing loaded in the player means idle; a loaded item keeps the state it has. */
    @Suppress("DEPRECATION")
    fun updateState() {
        if (mediaControl.currentItem() == null) {
            systemAudio.abandonAudioFocus(this)
            mutableState.value = State.IDLE
        } else if (mutableState.value == State.IDLE) {
            mutableState.value = State.PLAYING
        }
    }

    override fun onAudioFocusChange(focusChange: Int) {
        if (focusChange == android.media.AudioManager.AUDIOFOCUS_LOSS) {
            updateState()
        }
    }
}
