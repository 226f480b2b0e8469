/*
 * A single feed effect: scroll to a list index, paired with a comment id.
 */
package com.peltador.android.comments.conversations.state

sealed interface ConversationsFeedEffect {
    data class ScrollToIndex(val index: Int, val commentId: Long) : ConversationsFeedEffect
}
