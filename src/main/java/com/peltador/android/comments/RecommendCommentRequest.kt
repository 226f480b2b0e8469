/*
 * Serializable payload of seven fields with no defaults, so each must be given when built and
 * present when decoded.
 */
package com.peltador.android.comments

import kotlinx.serialization.Serializable

@Serializable
data class RecommendCommentRequest(
    val comment_id: String,
    val path: String,
    val timespent: Int,
    val recommendation: Int,
    val parent_comment_id: String,
    val entityUri: String,
    val user_id: String
)
