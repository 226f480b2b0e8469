/*
 * Turns each emitted episode list into a map from URL to URI and forwards the map downstream.
 */
package com.peltador.android.features.you.youtab.utility

import com.peltador.android.listen.domain.model.Episode
import kotlinx.coroutines.flow.FlowCollector

class SavedUriMapCollector(
    private val collector: FlowCollector<Map<String, String>>
) : FlowCollector<List<Episode>> {

    override suspend fun emit(value: List<Episode>) {
        // Keys are the episode URLs without their query string.
        val uriMap = value.associate {
            // On duplicate keys the last episode wins, e.g. "a?x=1" and "a?y=2" both land under
            // "a".
            it.url.substringBefore("?") to it.uri
        }
        collector.emit(uriMap)
    }
}
