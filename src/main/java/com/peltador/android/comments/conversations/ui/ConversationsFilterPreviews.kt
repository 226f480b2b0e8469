/*
 * Previews of the horizontal and vertical conversations filters, both built from the same three
 * FeedFilterKey entries. In each, a no-op callback receives the selection changes, so tapping a
 * filter changes nothing.
 */
package com.peltador.android.comments.conversations.ui

import androidx.compose.runtime.Composable
import com.peltador.android.comments.conversations.state.FeedFilterKey
import kotlinx.collections.immutable.persistentListOf

@Composable
fun previewConversationsFilter() {
    val filters = persistentListOf(
        FeedFilterKey("Latest", "home", 1),
        FeedFilterKey("Opinion", "opinion", 2),
        FeedFilterKey("Culture", "culture", 3),
    )
    // The selected key is a separate FeedFilterKey instance with the same values as the first
    // entry. Whether it renders as selected therefore depends on how FeedFilterKey compares
    // instances.
    ConversationsFilter(
        filters,
        FeedFilterKey("Latest", "home", 1),
        {}
    )
}

@Composable
fun previewConversationsFilterVertical() {
    val filters = persistentListOf(
        FeedFilterKey("Latest", "home", 1),
        FeedFilterKey("Opinion", "opinion", 2),
        FeedFilterKey("Culture", "culture", 3),
    )
    // Takes the same list, selection and no-op callback as the horizontal preview, so the two
    // layouts can be compared directly.
    ConversationsFilterVertical(
        filters,
        FeedFilterKey("Latest", "home", 1),
        {}
    )
}
