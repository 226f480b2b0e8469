/*
 * Previews LoadingIndicator with its default arguments and no surrounding layout.
 */
package com.peltador.android.comments.ui.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
fun previewLoadingIndicator() {
    LoadingIndicator()
}
