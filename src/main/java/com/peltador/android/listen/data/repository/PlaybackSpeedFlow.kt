/*
 * Maps a flow of session playback states to their playback speeds through PlaybackSpeedCollector.
 * Each collect call collects upstream anew.
 */
package com.peltador.android.listen.data.repository

import android.support.v4.media.session.PlaybackStateCompat
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PlaybackSpeedFlow(
    private val upstream: Flow<PlaybackStateCompat>,
) : Flow<Float> {
    override suspend fun collect(collector: FlowCollector<Float>) {
        upstream.collect(PlaybackSpeedCollector(collector))
    }
}
