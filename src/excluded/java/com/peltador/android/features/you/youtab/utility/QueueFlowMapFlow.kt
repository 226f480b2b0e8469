/*
 * Adapts a flow of resolved-episode lists into a flow of player-episode success states. Each
 * collect subscribes to the wrapped flow through a fresh QueueFlowMapCollector.
 */
package com.peltador.android.features.you.youtab.utility

import com.peltador.android.coroutinesutils.FetchState
import com.peltador.android.listen.domain.model.Episode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ResolvedEpisode

class QueueFlowMapFlow(
    private val flow: Flow<List<ResolvedEpisode>>
) : Flow<FetchState<List<Episode>>> {

    override suspend fun collect(collector: FlowCollector<FetchState<List<Episode>>>) {
        flow.collect(QueueFlowMapCollector(collector))
    }
}
