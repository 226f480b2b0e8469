/*
 * Draws the theme-coloured circular progress indicator at the size and stroke width given by the
 * spacing tokens.
 */
package com.peltador.android.comments.ui.view

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.peltador.android.comments.ui.theme.CommentsTheme
import com.peltador.android.comments.ui.theme.LocalCommentsTheme
import unnamed.SpacingTokens

@Composable
fun LoadingIndicator(
    modifier: Modifier = Modifier,
) {
    // The fixed size is chained after the caller's modifier.
    CircularProgressIndicator(
        modifier =
            modifier
                .size(SpacingTokens.loadingIndicatorSize),
        color = LocalCommentsTheme.current.loadingIndicatorColor,
        strokeWidth = SpacingTokens.loadingIndicatorStrokeWidth,
    )
}

@Preview
@Composable
private fun LoadingIndicatorPreview() {
    CommentsTheme {
        LoadingIndicator()
    }
}
