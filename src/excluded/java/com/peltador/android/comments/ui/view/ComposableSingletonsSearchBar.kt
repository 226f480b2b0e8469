/*
 * Previews SearchBar with empty text, a result count of 10, autofocus off and no-op callbacks for
 * each action.
 */
package com.peltador.android.comments.ui.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
fun previewSearchBar() {
    SearchBar(
        text = "",
        onValueChange = {},
        resultsCount = 10,
        onClearClick = {},
        onCancelClick = {},
        autoFocus = false,
    )
}
