/*
 * Exposes an episode-list flow as a model-list flow: collecting it collects the source and routes
 * every emission through EpisodeListCollector for conversion.
 */
package com.peltador.android.shows.implementation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.Episode

class EpisodeListFlow(private val flow: Flow<List<Episode>>) : Flow<List<EpisodeModel>> {
    override suspend fun collect(collector: FlowCollector<List<EpisodeModel>>) {
        flow.collect(EpisodeListCollector(collector))
    }
}
