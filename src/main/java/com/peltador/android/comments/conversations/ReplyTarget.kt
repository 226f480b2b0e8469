package com.peltador.android.comments.conversations

/**
 * Private to this file; uri may be null and readers must handle that.
 */
private data class ReplyTarget(
    val parentId: Long,
    val replyName: String,
    val uri: String?,
)
