/*
 * Previews of CommentsButton and ConversationsFooterView. The footer previews differ only in the
 * string passed to previewFooterRow, and every callback is a no-op.
 */
package com.peltador.android.comments.conversations.ui

import androidx.compose.runtime.Composable

@Composable
fun previewCommentsButton() {
    // 103298 is a six-digit number, large enough to show how the button lays out a long value.
    CommentsButton(
        103298,
        {},
    )
}

@Composable
fun previewFooterRowBlank() {
    // The footer previews pass an empty string, then "0", then "3", to cover the blank, zero and
    // small-number cases.
    val uiModel = previewFooterRow("")
    ConversationsFooterView(
        uiModel,
        {},
    )
}

@Composable
fun previewCommentsButtonAlt() {
    CommentsButton(
        103298,
        {},
    )
}

@Composable
fun previewFooterRowZero() {
    val uiModel = previewFooterRow("0")
    ConversationsFooterView(
        uiModel,
        {},
    )
}

@Composable
fun previewFooterRowThree() {
    val uiModel = previewFooterRow("3")
    ConversationsFooterView(
        uiModel,
        {},
    )
}
