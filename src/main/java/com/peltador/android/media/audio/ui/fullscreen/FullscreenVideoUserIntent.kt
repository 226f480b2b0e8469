/*
 * Lists the requests that the screen and the activity send to the view model's onIntent: playback
 * controls, menu and sheet toggles, surface lifecycle, PiP transitions and stop. Objects carry no
 * data; the data classes carry the chosen value.
 */
package com.peltador.android.media.audio.ui.fullscreen

import android.view.SurfaceView
import com.peltador.android.listen.core.ui.playbackspeed.PlaybackSpeedEnum

/** What the fullscreen video player asks its view model to do. */
internal sealed interface FullscreenVideoUserIntent {
    data object ToggleControls : FullscreenVideoUserIntent
    data object PlayPause : FullscreenVideoUserIntent
    data object Rewind : FullscreenVideoUserIntent
    data object Forward : FullscreenVideoUserIntent

    /** Seek to [fraction] of the item (0..1). */
    data class Seek(val fraction: Float) : FullscreenVideoUserIntent
    data object ToggleMute : FullscreenVideoUserIntent
    data object ShowMoreMenu : FullscreenVideoUserIntent
    data object DismissMoreMenu : FullscreenVideoUserIntent
    data object ShowSpeedSheet : FullscreenVideoUserIntent
    data object DismissSpeedSheet : FullscreenVideoUserIntent
    /**
     * Carries the speed picked in the speed sheet.
     */
    data class SelectSpeed(val speed: PlaybackSpeedEnum) : FullscreenVideoUserIntent
    data object ShowSubtitlesSheet : FullscreenVideoUserIntent
    data object DismissSubtitlesSheet : FullscreenVideoUserIntent
    /**
     * True turns captions on, false turns them off.
     */
    data class SelectCaptions(val enabled: Boolean) : FullscreenVideoUserIntent
    /**
     * The user asked for PiP from the screen. EnterPip is sent only after the system has entered
     * it.
     */
    data object StartPip : FullscreenVideoUserIntent
    data object FullModeCollapse : FullscreenVideoUserIntent
    /**
     * Carries the SurfaceView the video should render on. SurfaceReleased says it is gone.
     */
    data class SurfaceCreated(val surface: SurfaceView) : FullscreenVideoUserIntent
    data object SurfaceReleased : FullscreenVideoUserIntent
    data object EnterPip : FullscreenVideoUserIntent
    /**
     * True when the activity is below STARTED as PiP ends, meaning the user dismissed the PiP
     * window rather than expanding it.
     */
    data class ExitPip(val isClosing: Boolean) : FullscreenVideoUserIntent

    /** The screen stopped; [changingConfigurations] when it is only being recreated (rotation). */
    data class Stop(val changingConfigurations: Boolean) : FullscreenVideoUserIntent
}
