package com.peltador.android.comments.writenewcomment.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

@Composable
private fun TextPreviewContent() {
    // Nothing writes this state, so the text stays fixed across recompositions.
    val commentText by remember { mutableStateOf("John Doe") }
    WriteNewCommentText(
        commentText = commentText,
        hintText = "Reporter",
        enabled = true,
        onClick = {}
    )
}
