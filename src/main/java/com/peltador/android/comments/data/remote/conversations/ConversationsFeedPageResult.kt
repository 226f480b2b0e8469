package com.peltador.android.comments.data.remote.conversations

/**
 * Represents a page of Conversations Feed results (either first page or paged).
 */
public data class ConversationsFeedPageResult(
    val hasNextPage: Boolean,
    val nextPageCursor: String?,
    val comments: List<ThreadFeedEdge>,
)
