/*
 * Adapts a string collector so each NYTMediaItem it receives is forwarded as its parentAssetUri,
 * which may be null.
 */
package com.peltador.android.listen.data.repository

import com.peltador.android.media.common.NYTMediaItem
import kotlinx.coroutines.flow.FlowCollector

internal class ParentUriCollector(
    private val collector: FlowCollector<String?>,
) : FlowCollector<NYTMediaItem> {
    override suspend fun emit(value: NYTMediaItem) {
        collector.emit(value.parentAssetUri)
    }
}
