/*
 * Serializable wrapper pairing a generic results payload with optional status.
 */
package com.peltador.android.comments.model

import kotlinx.serialization.Serializable

/**
 * A missing status field decodes as null.
 */
@Serializable
data class CommentResponse<out T>(
        val results: T,
        val status: String? = null
)
