/*
 * One-shot actions for the conversations feed: show an error, confirm a successful flag, or open a
 * flag dialog for a comment.
 */
package com.peltador.android.comments.conversations.state

sealed interface ConversationsFeedActionEffect {
    /**
     * The message is optional and defaults to null.
     */
    data class ShowError(val message: String? = null) : ConversationsFeedActionEffect

    data object ShowFlagSuccessSnackbar : ConversationsFeedActionEffect

    data class ShowFlagDialog(
        val commentId: Long,
        val flagOption: String,
    ) : ConversationsFeedActionEffect
}
