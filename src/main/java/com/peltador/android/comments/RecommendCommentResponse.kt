/*
 * Serializable comment-recommendation result; each field defaults to zero or false, so missing
 * keys still decode.
 */
package com.peltador.android.comments

import kotlinx.serialization.Serializable

@Serializable
data class RecommendCommentResponse(
        val commentID: Long = 0,
        val ratingID: Long = 0,
        val recommendations: Long = 0,
        val updateES: Boolean = false,
        val api_timestamp: Long = 0)
