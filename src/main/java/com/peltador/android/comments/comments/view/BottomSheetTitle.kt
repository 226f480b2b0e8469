/*
 * Renders a single-line sheet title centered across the full width, with equal start and end
 * insets, and cuts off overlong text with an ellipsis.
 */
package com.peltador.android.comments.comments.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.material3.Text
import unnamed.LocalThemeState
import unnamed.SpacingTokens
import unnamed.TypographyTokens

/**
 * Built once at file level from the shared body style with only the weight raised to semibold, so
 * every recomposition reuses the same style object.
 */
private val bottomSheetTitleStyle = TypographyTokens.body16.copy(
    fontWeight = FontWeight.SemiBold,
)

@Composable
fun BottomSheetTitle(
    text: String,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = SpacingTokens.i(),
                end = SpacingTokens.i(),
            ),
        contentAlignment = Alignment.Center,
    ) {
        // Read inside the composable so the text color follows whichever theme is provided higher
        // in the tree.
        val theme = LocalThemeState.current
        Text(
            text = text,
            color = theme.textPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = bottomSheetTitleStyle,
        )
    }
}
