/*
 * Draws a divider between reply threads, with its color taken from AppTheme and its horizontal
 * inset from commentsHorizontalPadding(true).
 */
package com.peltador.android.comments.comments.view

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.peltador.android.comments.ui.view.commentsHorizontalPadding
import unnamed.AppTheme

/**
 * Divider for reply threads, inset by the comments' horizontal padding.
 */
@Composable
fun ReplyThreadDivider(modifier: Modifier = Modifier) {
    // The padding is chained after the caller's modifier, so any padding the caller passes adds to
    // this inset instead of replacing it.
    Divider(
        modifier = modifier.padding(
            horizontal = commentsHorizontalPadding(true),
        ),
        color = AppTheme.colors.divider,
    )
}
