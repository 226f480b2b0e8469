/*
 * Serializable reply whose four fields all default to zero or false, so any absent key still
 * decodes.
 */
package com.peltador.android.comments

import kotlinx.serialization.Serializable

@Serializable
data class FlagCommentResponse(
    val commentID: Long = 0,
    val reportAbuseCount: Int = 0,
    val isUpdateES: Boolean = false,
    val api_timestamp: Long = 0
)
