/*
 * Undoes a caption view's registrations when its Compose effect leaves composition, detaching the
 * cue listener from the player and the style listener from the captioning manager, which may be
 * null.
 */
package com.peltador.android.shows.implementation.composable

import android.view.accessibility.CaptioningManager
import androidx.compose.runtime.DisposableEffectResult
import androidx.media3.common.Player

internal class CaptionsDisposable(
    private val player: Player,
    private val cueListener: CueListener,
    private val captioningManager: CaptioningManager?,
    private val captionStyleListener: CaptionStyleListener
) : DisposableEffectResult {
    override fun dispose() {
        player.removeListener(cueListener)
        captioningManager?.removeCaptioningChangeListener(captionStyleListener)
    }
}
