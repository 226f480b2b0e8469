/*
 * Article comment status: whether commenting is open, the comment count and reporter replies.
 */
package com.peltador.android.comments.data.remote.commentsstatusforarticle

data class CommentsBody(
    val isCommentingOpen: Boolean,
    val commentsCount: Int,
    val reporterReplies: List<ReporterReply>,
    val showReporterReplySignal: Boolean = false,
    val isVideo: Boolean = false,
)
