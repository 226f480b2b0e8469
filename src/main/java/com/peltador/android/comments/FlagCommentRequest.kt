/*
 * Serializable payload pairing a comment ID with a user ID, path and label string.
 */
package com.peltador.android.comments

import kotlinx.serialization.Serializable

@Serializable
data class FlagCommentRequest (
        val path: String,
        val commentID: Long,
        val userID: String,
        val commentLabels: String
)
