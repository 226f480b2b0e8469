/*
 * Snapshot of the conversations feed screen: status flags, the current filter key, published
 * feeds, the replies state and the selected article.
 */
package com.peltador.android.comments.conversations.state

import com.peltador.android.comments.conversations.model.ArticleData
import com.peltador.android.comments.mvi.comments.state.GetAllRepliesState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
/**
 * Every field has a default, so a no-argument instance starts idle: not loading, no key and an
 * empty feed list.
 */
data class ConversationsFeedUIState(
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val isOffline: Boolean = false,
    val currentKey: FeedFilterKey? = null,
    val getAllRepliesState: GetAllRepliesState = GetAllRepliesState(),
    val publishedFeeds: ImmutableList<FeedFilterKey> = persistentListOf(),
    val selectedArticleData: ArticleData? = null,
)
