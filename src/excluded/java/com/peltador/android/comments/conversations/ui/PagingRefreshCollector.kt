/*
 * For each Unit collected, calls l on the held feed; the emitted value itself is ignored.
 */
package com.peltador.android.comments.conversations.ui

import androidx.paging.compose.LazyPagingItems
import kotlinx.coroutines.flow.FlowCollector

internal class PagingRefreshCollector(
    private val feed: LazyPagingItems<FeedItem>,
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        feed.l()
    }
}
