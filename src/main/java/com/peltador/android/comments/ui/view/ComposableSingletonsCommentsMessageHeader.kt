/*
 * Two CommentsMessageHeader previews, both styled with headerMessageStyle from LocalCommentsTheme:
 * one has only a message, the other adds a title and a link.
 */
package com.peltador.android.comments.ui.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.peltador.android.comments.mvi.comments.state.PromptMessage
import com.peltador.android.comments.ui.theme.LocalCommentsTheme

@Preview
@Composable
internal fun previewCommentsMessageHeaderOnlyMessage() {
    // Only message is set, so title and the link fields keep their PromptMessage defaults.
    CommentsMessageHeader(
        PromptMessage(
            message = "Please follow our community guidelines when posting."
        ),
        style = LocalCommentsTheme.current.headerMessageStyle
    )
}

@Preview
@Composable
internal fun previewCommentsMessageHeader() {
    // Sets title, message, linkUrl and linkText together in one PromptMessage.
    CommentsMessageHeader(
        PromptMessage(
            title = "Guidelines:",
            message = "Please follow our community guidelines when posting.",
            linkUrl = "https://www.publisher.example",
            linkText = "Learn more",
        ),
        style = LocalCommentsTheme.current.headerMessageStyle
    )
}
