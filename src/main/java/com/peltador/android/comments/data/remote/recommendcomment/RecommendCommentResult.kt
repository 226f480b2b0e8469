package com.peltador.android.comments.data.remote.recommendcomment

/** A comment's state after a recommendation was added or removed: its id, the reader's flag, its count. */
data class RecommendCommentResult(
    val commentId: Long,
    val userHasRecommended: Boolean,
    val likeCount: Int,
)
