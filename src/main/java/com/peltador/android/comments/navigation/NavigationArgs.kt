/*
 * Carries the arguments for a comments destination, passed to onAgreementAccepted and
 * NavigationIntent.NavigateTo. Only articleUrl and isFeatureEnabled are required.
 */
package com.peltador.android.comments.navigation

data class NavigationArgs(
    val articleUrl: String,
    val isFeatureEnabled: Boolean,
    val commentId: Long? = null,
    val articleUri: String? = null,
    val isReply: Boolean = false,
    val parentCommentId: Long = 0L,
    val replyName: String? = null,
    val shouldForceAllTab: Boolean = false,
)
