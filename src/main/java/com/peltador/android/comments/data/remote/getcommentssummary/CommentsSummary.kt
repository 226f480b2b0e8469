package com.peltador.android.comments.data.remote.getcommentssummary

/** An article's comment counts and settings, as the summary query reports them. */
data class CommentsSummary(
    val totalCount: Int,
    val totalRecommendations: Int,
    val totalReporterReplies: Int,
    val totalSubscriptions: Int,
    val totalTimesPicks: Int,
    val totalReadersPicks: Int,
    val commentsOpen: Boolean,
    val defaultView: String,
    val uri: String,
    val prompt: String?,
) {
    /** The article's comment count, as the comments store reports it. */
    val totalComments: Int get() = totalCount
}
