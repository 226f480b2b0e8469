package com.peltador.android.tpl.button

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The filled button of a screen's main action: the theme's [EmphasisButton] around [content]
 * (usually a Text). Disabled, it keeps its colours and its container fades.
 */
@Composable
fun PrimaryButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    content: @Composable RowScope.() -> Unit,
) {
    EmphasisButton(onClick = onClick, modifier = modifier, enabled = enabled, content = content)
}
