package com.peltador.android.comments.conversations

/**
 * Internal to the conversations screens; uri may be null and readers must handle that.
 */
internal data class ReplyTarget(
    val parentId: Long,
    val replyName: String,
    val uri: String?,
)
