package com.peltador.android.comments.comments.view

import androidx.compose.runtime.Composable
import unnamed.MessageBars
import unnamed.MessageData

/**
 * Every message's data goes through the shared MessageBars bar unchanged.
 */
internal val DeeplinkCommentThreadBottomSheetMessageBar: @Composable (MessageData) -> Unit = { data ->
    MessageBars.bar(data)
}
