/*
 * Declares how a ConversationsFeedRemoteDataSource is built for one query key from caller-supplied
 * update-trigger, loading-state and first-page cache callbacks.
 */
package com.peltador.android.comments.data.remote.conversations

import kotlinx.coroutines.CompletableDeferred

public interface ConversationsFeedPagingSourceFactory {
    public fun create(
        queryKey: String,
        updateTrigger: () -> CompletableDeferred<Unit>,
        loading: (Boolean) -> Unit,
        firstPageCache: (String) -> ConversationsFeedPageResult?,
    ): ConversationsFeedRemoteDataSource
}
