package com.peltador.android.comments

import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding fails when any key is missing.
 */
@Serializable
data class RecommendCommentRequest(
    val userID: String,
    val userEmail: String,
    val path: String,
    val commentTitle: String,
    val commentSequence: Int,
    val parentID: Int,
    val recommend: String
)
