package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The dialog section of [TplTheme]: whether dialogs fill the screen, their corner radius, how their
 * content and action buttons are aligned and spaced.
 */
data class DialogStyle(
    val isFullscreen: Boolean = false,
    val shape: Dp = 3.dp,
    val horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    val contentSpacing: Dp = SpacingTokens.spacingM,
    val actionsSpacing: Dp = SpacingTokens.spacingS,
)
