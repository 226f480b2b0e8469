package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A plain Material 3 scaffold whose content is inset by [contentDimens] (the window insets the
 * content keeps clear of; WindowInsets(0) for none).
 */
@Composable
fun NytScaffold(
    modifier: Modifier = Modifier,
    contentDimens: WindowInsets = ScaffoldDefaults.contentWindowInsets,
    content: @Composable (PaddingValues) -> Unit,
) {
    Scaffold(
        modifier = modifier,
        contentWindowInsets = contentDimens,
        content = content,
    )
}
