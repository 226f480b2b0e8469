package com.peltador.android.media.audio.ui.fullscreen

/** One-off events of the fullscreen video player. */
internal sealed interface FullscreenVideoEvent {
    /** Enter picture-in-picture. */
    data object NavigateToPip : FullscreenVideoEvent

    /** Leave the fullscreen player. */
    data object Close : FullscreenVideoEvent
}
