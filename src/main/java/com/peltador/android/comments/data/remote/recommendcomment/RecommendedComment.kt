package com.peltador.android.comments.data.remote.recommendcomment

/** The reader's recommendation state of one comment, as last known. */
data class RecommendedComment(
    val commentID: Long,
    val isRecommended: Boolean,
    val recommendations: Int,
)
