/*
 * Presents a playback flow as a flow of playing-episode URIs by collecting the source through
 * PlayingEpisodeUriCollector on each collect call.
 */
package com.peltador.android.shows.implementation

import com.peltador.android.listen.domain.model.Playback
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PlayingEpisodeUriFlow(private val flow: Flow<Playback>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        flow.collect(PlayingEpisodeUriCollector(collector))
    }
}
