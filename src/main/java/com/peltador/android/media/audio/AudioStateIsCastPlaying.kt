/*
 * Returns whatever player.isPlaying() reports, with no further checks.
 */
package com.peltador.android.media.audio

private fun AudioState.isCastPlaying(): Boolean {
    return player.isPlaying()
}
