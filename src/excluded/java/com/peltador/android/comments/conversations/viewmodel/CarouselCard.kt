package com.peltador.android.comments.conversations.viewmodel

import unnamed.CommentRowList

/**
 * Holds the rows shown for the single thread rooted at rootCommentId.
 */
data class CarouselCard(
    val rootCommentId: Long,
    val rows: CommentRowList,
)
