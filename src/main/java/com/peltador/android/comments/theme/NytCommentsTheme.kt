/*
 * Wraps content in CommentsTheme using the style set from NytCommentsThemeDefaults, chosen by
 * isMine.
 */
package com.peltador.android.comments.theme

import androidx.compose.runtime.Composable
import com.peltador.android.comments.ui.theme.CommentsTheme

@Composable
fun NytCommentsTheme(
    isMine: Boolean = true,
    content: @Composable () -> Unit
) {
    val theme = NytCommentsThemeDefaults.theme(isMine)
    CommentsTheme(theme, content)
}
