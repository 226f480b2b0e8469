package com.peltador.android.tpl.button

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import unnamed.ButtonTheme
import unnamed.LocalButtonStyles

/**
 * The bordered button of a screen's second action: a [StandardButton] drawn in [style] (the
 * theme's outlined style unless given) around [content].
 */
@Composable
fun SecondaryButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    style: ButtonTheme = LocalButtonStyles.current.outlined,
    enabled: Boolean = true,
    content: @Composable RowScope.() -> Unit,
) {
    StandardButton(onClick = onClick, modifier = modifier, theme = style, enabled = enabled, content = content)
}
