/*
 * Pairs a root comment's id with an immutable list of comment UI rows, the data behind one
 * carousel card.
 */
package com.peltador.android.comments.conversations.viewmodel

import kotlinx.collections.immutable.ImmutableList
import com.peltador.android.comments.conversations.model.ConversationsCommentUiData
import com.peltador.android.comments.mvi.model.CommentUiRow

data class CarouselCard(
    val rootCommentId: Long,
    val rows: ImmutableList<CommentUiRow<ConversationsCommentUiData>>,
)
