/*
 * Lists every user and lifecycle event the fullscreen player screen can dispatch: playback and
 * seek controls, mute, control visibility, speed and subtitle sheets, the more menu, video surface
 * setup and release, stopping, and picture-in-picture.
 */
package com.peltador.android.media.audio.ui.fullscreen

import android.view.SurfaceView
import com.peltador.android.listen.core.ui.playbackspeed.PlaybackSpeedEnum

/**
 * Because the interface is sealed, all actions are declared here, so a when over it can be
 * exhaustive with no else branch.
 */
internal sealed interface FullscreenAction {
    data object OnPlayPause : FullscreenAction
    data object OnRewind : FullscreenAction
    data object OnForward : FullscreenAction
    data class OnSeek(val fraction: Float) : FullscreenAction
    data object OnToggleMute : FullscreenAction
    data object OnToggleControls : FullscreenAction
    data object OnFullModeCollapse : FullscreenAction
    data object OnShowSpeedSheet : FullscreenAction
    data object OnDismissSpeedSheet : FullscreenAction
    data class OnSelectSpeed(val speed: PlaybackSpeedEnum) : FullscreenAction
    data object OnShowSubtitlesSheet : FullscreenAction
    data object OnDismissSubtitlesSheet : FullscreenAction
    data class OnSelectCaptions(val enabled: Boolean) : FullscreenAction
    data object OnShowMoreMenu : FullscreenAction
    data object OnDismissMoreMenu : FullscreenAction
    /**
     * Carries the SurfaceView itself, not a separate surface handle.
     */
    data class SurfaceCreated(val surface: SurfaceView) : FullscreenAction
    data object SurfaceReleased : FullscreenAction
    data class OnStop(val isChangingConfigurations: Boolean) : FullscreenAction
    // PiP actions
    data object OnStartPip : FullscreenAction
    data object OnEnterPip : FullscreenAction
    data class OnExitPip(val isClosing: Boolean) : FullscreenAction
}
