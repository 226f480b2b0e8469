/*
 * Adapts a flow of episode lists into a flow of URL-to-URI maps. Each collect subscribes to the
 * wrapped flow through a new SavedUriMapCollector.
 */
package com.peltador.android.features.you.youtab.utility

import com.peltador.android.listen.domain.model.Episode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SavedUriMapFlow(
    private val flow: Flow<List<Episode>>
) : Flow<Map<String, String>> {

    override suspend fun collect(collector: FlowCollector<Map<String, String>>) {
        flow.collect(SavedUriMapCollector(collector))
    }
}
