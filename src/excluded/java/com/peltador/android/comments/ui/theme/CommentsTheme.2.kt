package com.peltador.android.comments.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * With no theme passed, the defaults are rebuilt from the current LocalColors on each composition.
 */
@Composable
fun CommentsTheme(
    theme: CommentsTheme = CommentsThemeDefaults.theme(),
    content: @Composable () -> Unit
) {
    CompositionLocalProvider(
        LocalCommentsTheme provides theme,
        content = content
    )
}

val localCommentsTheme: ProvidableCompositionLocal<CommentsTheme>
    get() = LocalCommentsTheme

/**
 * Being static, a change to the provided theme recomposes the whole provided content, not only the
 * readers.
 */
private val LocalCommentsTheme =
    staticCompositionLocalOf<CommentsTheme>(
        defaultFactory = ::missingCommentsTheme
    )

/**
 * Reading the theme outside a CommentsTheme provider throws IllegalStateException.
 */
private fun missingCommentsTheme(): Nothing {
    error("No CommentsTheme provided. Please use CommentsTheme composable to provide a theme.")
}
