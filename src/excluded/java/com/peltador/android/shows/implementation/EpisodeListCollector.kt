/*
 * Converts each emitted episode list into a model list and forwards it to the wrapped collector.
 */
package com.peltador.android.shows.implementation

import kotlinx.coroutines.flow.FlowCollector
import unnamed.Episode
import unnamed.EpisodeMapper

class EpisodeListCollector(private val collector: FlowCollector<List<EpisodeModel>>) : FlowCollector<List<Episode>> {
    override suspend fun emit(value: List<Episode>) {
        // map keeps order; an empty list forwards as empty.
        val model =
            value.map { episode ->
                EpisodeMapper.toEpisodeModel(episode)
            }
        collector.emit(model)
    }
}
