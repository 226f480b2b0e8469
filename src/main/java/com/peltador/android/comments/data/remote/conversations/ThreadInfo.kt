/*
 * Carries one thread's article details and reply state. The getters below return the same values
 * under different names, with no conversion.
 */
package com.peltador.android.comments.data.remote.conversations

/**
 * The article a conversations-feed thread belongs to, with the thread's reply count and whether
 * commenting is still open.
 */
data class ThreadInfo(
    val creativeWorkHeadline: String?,
    val creativeWorkSection: String?,
    val creativeWorkStoryline: String?,
    val creativeWorkKicker: String?,
    val creativeWorkPromotionalImageUrl: String?,
    val creativeWorkUri: String?,
    val creativeWorkUrl: String?,
    val totalReplies: Int,
    val commentsOpen: Boolean,
) {
    /**
     * Each getter just returns its constructor property, so the data class's equality and copy
     * already cover these values.
     */
    val headline: String? get() = creativeWorkHeadline
    val sectionName: String? get() = creativeWorkSection
    val storyline: String? get() = creativeWorkStoryline
    val kicker: String? get() = creativeWorkKicker
    val promoImage: String? get() = creativeWorkPromotionalImageUrl
    val uri: String? get() = creativeWorkUri
    val url: String? get() = creativeWorkUrl
    val totalCount: Int get() = totalReplies
    val isCommentingOpened: Boolean get() = commentsOpen
}
