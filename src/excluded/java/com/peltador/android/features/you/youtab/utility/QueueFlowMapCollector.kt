/*
 * Converts each emitted list of resolved episodes into player episodes and forwards them
 * downstream as one success state.
 */
package com.peltador.android.features.you.youtab.utility

import com.peltador.android.coroutinesutils.FetchState
import com.peltador.android.listen.domain.model.Episode
import kotlinx.coroutines.flow.FlowCollector
import unnamed.EpisodeMapper
import unnamed.ResolvedEpisode

class QueueFlowMapCollector(
    private val collector: FlowCollector<FetchState<List<Episode>>>
) : FlowCollector<List<ResolvedEpisode>> {

    override suspend fun emit(value: List<ResolvedEpisode>) {
        // Each entry is destructured into episode and show, and a null show passes a null name to
        // the mapper.
        val items = value.map { (episode, show) ->
            EpisodeMapper.toPlayerEpisode(episode, show?.name)
        }
        collector.emit(FetchState.Success(items))
    }
}
