/*
 * Renders CommentsEmptyContent in a Compose preview with a no-op click handler and a bare
 * Modifier.
 */
package com.peltador.android.comments.ui.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
internal fun previewCommentsEmptyContent() {
    CommentsEmptyContent(
        onClick = {},
        modifier = Modifier
    )
}
