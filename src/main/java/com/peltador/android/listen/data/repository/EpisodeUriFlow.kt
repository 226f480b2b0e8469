/*
 * Maps a flow of NYTMediaItem to their asset URIs through EpisodeUriCollector. Each collect call
 * collects upstream anew.
 */
package com.peltador.android.listen.data.repository

import com.peltador.android.media.common.NYTMediaItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class EpisodeUriFlow(
    private val upstream: Flow<NYTMediaItem>,
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect(EpisodeUriCollector(collector))
    }
}
