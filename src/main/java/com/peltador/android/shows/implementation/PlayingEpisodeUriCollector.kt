/*
 * Maps each playback update to a nullable episode URI and forwards exactly one value per update,
 * so repeats of the same URI or of null pass through unfiltered.
 */
package com.peltador.android.shows.implementation

import com.peltador.android.listen.domain.model.Playback
import com.peltador.android.listen.domain.model.PlayerState
import kotlinx.coroutines.flow.FlowCollector

class PlayingEpisodeUriCollector(private val collector: FlowCollector<String?>) : FlowCollector<Playback> {
    override suspend fun emit(value: Playback) {
        // Only a playing episode counts; any other state maps to null
        val episodeUri = if (value.playerState == PlayerState.PLAYING) {
            value.currentEpisodeUri
        } else {
            null
        }
        collector.emit(episodeUri)
    }
}
