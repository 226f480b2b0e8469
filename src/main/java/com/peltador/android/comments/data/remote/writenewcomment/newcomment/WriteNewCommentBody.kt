package com.peltador.android.comments.data.remote.writenewcomment.newcomment

/** A new comment as the reader wrote it; a [parentID] of 0 makes it a top-level comment. */
data class WriteNewCommentBody(
    val uri: String,
    val commentBody: String,
    val parentID: Long,
    val userDisplayName: String,
    val userLocation: String,
    val notifyViaEmailOnApproval: Boolean,
)
