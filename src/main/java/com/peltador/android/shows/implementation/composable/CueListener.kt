/*
 * Copies every cue group the player emits into a SubtitleView, replacing whatever cues it showed
 * before.
 */
package com.peltador.android.shows.implementation.composable

import androidx.media3.common.Player
import androidx.media3.common.text.CueGroup
import androidx.media3.ui.SubtitleView

internal class CueListener(private val captionView: SubtitleView) : Player.Listener {
    override fun onCues(cueGroup: CueGroup) {
        captionView.setCues(cueGroup.cues)
    }
}
