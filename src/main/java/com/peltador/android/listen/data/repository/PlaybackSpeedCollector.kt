/*
 * Adapts a float collector so every PlaybackStateCompat it receives is forwarded as its playback
 * speed.
 */
package com.peltador.android.listen.data.repository

import android.support.v4.media.session.PlaybackStateCompat
import kotlinx.coroutines.flow.FlowCollector

internal class PlaybackSpeedCollector(
    private val collector: FlowCollector<Float>,
) : FlowCollector<PlaybackStateCompat> {
    override suspend fun emit(value: PlaybackStateCompat) {
        collector.emit(value.playbackSpeed)
    }
}
