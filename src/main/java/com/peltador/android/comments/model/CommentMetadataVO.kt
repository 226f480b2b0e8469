/*
 * Holds optional comment metadata; helpers pick between alternative fields and turn the integer
 * submit flag into a boolean.
 */
package com.peltador.android.comments.model

import kotlinx.serialization.Serializable

@Suppress("SpellCheckingInspection")
@Serializable
data class CommentMetadataVO(
        val assetURL: String? = null,
        val url: String? = null,

        val commentCount: Int? = null,
        val totalCommentsFound: Int? = null,
        val assetID: Long? = null,

        val canSubmit: Int? = null,

        val totalReporterReplyCommentsFound: Int? = null,
        val totalEditorsSelectionFound: Int? = null,
        val totalRecommendationsFound: Int? = null
) {
    /**
     * Falls back to url only when assetURL is null.
     */
    fun articleUrl(): String? = assetURL ?: url
    fun commentCount(): Int? = commentCount ?: totalCommentsFound
    /**
     * Only exactly 1 enables submitting; null, 0 or any other value disables it.
     */
    fun commentsEnabled(): Boolean = canSubmit == 1
}
