/*
 * Holds a serializable summary of one comment page: its address and question, counts of comments,
 * replies and selections, rating figures, a submit flag and a timestamp.
 */
package com.peltador.android.comments.model

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding still succeeds when keys are missing; absent counts
 * stay null instead of zero, while canSubmit and api_timestamp fall back to 0.
 */
@Serializable
data class CommentSummary(
    val url: String? = null,
    val commentQuestion: String? = null,
    val totalCommentsFound: Int? = null,
    val totalReplyCommentsFound: Int? = null,
    val totalReporterReplyCommentsFound: Int? = null,
    val totalParentCommentsFound: Int? = null,
    val totalEditorsSelectionFound: Int? = null,
    val totalRecommendationsFound: Int? = null,
    val canSubmit: Int = 0,
    val totalRating: Int? = null,
    val userCount: Int? = null,
    val averageRating: Int? = null,
    val api_timestamp: Long = 0,
)
