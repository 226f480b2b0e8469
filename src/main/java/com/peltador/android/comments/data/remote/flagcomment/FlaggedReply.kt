/*
 * Holds a comment ID and a reply ID together as one value.
 */
package com.peltador.android.comments.data.remote.flagcomment

data class FlaggedReply(
    val commentID: Long,
    val replyID: Long
)
