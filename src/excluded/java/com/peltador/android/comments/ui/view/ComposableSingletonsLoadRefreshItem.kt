/*
 * Previews LoadRefreshItem with isVisible set to true and then to false, each with a no-op
 * load-more callback.
 */
package com.peltador.android.comments.ui.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
fun previewLoadRefreshItemTrue() {
    LoadRefreshItem(
        isVisible = true,
        onLoadMoreClicked = {},
    )
}

@Composable
@Preview
fun previewLoadRefreshItemFalse() {
    LoadRefreshItem(
        isVisible = false,
        onLoadMoreClicked = {},
    )
}
