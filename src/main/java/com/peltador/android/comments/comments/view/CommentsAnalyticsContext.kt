/*
 * Holds optional analytics fields for comments; both default to null.
 */
package com.peltador.android.comments.comments.view

data class CommentsAnalyticsContext(
    val moduleContext: String? = null,
    val elementUri: String? = null,
)
