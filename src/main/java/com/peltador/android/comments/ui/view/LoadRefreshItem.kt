/*
 * Shows the footer of a reply list. While loading it shows a centred progress indicator; otherwise
 * it shows a spacer followed by the view-all-replies button. A vertical spacer is emitted after
 * both. The composable has no container of its own, so its children are laid out by the caller's
 * parent.
 */
package com.peltador.android.comments.ui.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import com.peltador.android.comments.ui.theme.CommentsTheme
import com.peltador.android.comments.ui.theme.LocalCommentsTheme
import com.peltador.android.comments.ui.view.button.ViewAllRepliesButton
import unnamed.SpacingTokens

@Composable
fun LoadRefreshItem(
    isLoading: Boolean,
    modifier: Modifier = Modifier,
    loadingColor: Color = LocalCommentsTheme.current.loadingIndicatorColor,
    onClick: () -> Unit,
) {
    if (isLoading) {
        // The caller's modifier goes to this row while loading, and to the button otherwise.
        Row(
            modifier =
                modifier
                    .fillMaxWidth()
                    .padding(SpacingTokens.itemSpacing, SpacingTokens.verticalSpacing),
            horizontalArrangement = Arrangement.Center,
        ) {
            CircularProgressIndicator(color = loadingColor)
        }
    } else {
        // This uses a fresh Modifier rather than the caller's, so the caller's modifier never
        // sizes the spacer.
        Spacer(modifier = Modifier.height(SpacingTokens.itemSpacing))
        ViewAllRepliesButton(modifier, onClick = onClick)
    }

    // Emitted in both states, so the spacing below the item is the same whether it is loading or
    // not.
    Spacer(modifier = Modifier.height(SpacingTokens.verticalSpacing))
}

@Preview
@Composable
private fun LoadRefreshItemPreviewLoading() {
    CommentsTheme {
        LoadRefreshItem(isLoading = true, onClick = {})
    }
}

@Preview
@Composable
private fun LoadRefreshItemPreviewNormal() {
    CommentsTheme {
        LoadRefreshItem(isLoading = false, onClick = {})
    }
}
