/*
 * Four previews of ConversationsThreadFooterLink that vary its integer (0, 1, 3 and 1200) and its
 * text (empty, or a relative-time phrase). Each uses a no-op click handler.
 */
package com.peltador.android.comments.conversations.ui

import androidx.compose.runtime.Composable

@Composable
fun previewThreadFooterLinkDefault() {
    ConversationsThreadFooterLink(
        1,
        "",
        {},
    )
}

@Composable
fun previewThreadFooterLinkLarge() {
    // 1200 checks the layout with a four-digit value.
    ConversationsThreadFooterLink(
        1200,
        "",
        {},
    )
}

@Composable
fun previewThreadFooterLinkHoursAgo() {
    // Pairs 0 with non-empty text, the opposite of the first two previews.
    ConversationsThreadFooterLink(
        0,
        "2 hours ago",
        {},
    )
}

@Composable
fun previewThreadFooterLinkMinutesAgo() {
    ConversationsThreadFooterLink(
        3,
        "2 minutes ago",
        {},
    )
}
