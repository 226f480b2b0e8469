package unnamed

import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

/**
 * How [DesignSystemText.Content] lays out its text: [fontScale] multiplies the style's size, [letterSpacingEm] adds
 * spacing (0 keeps the style's), [maxLines] caps the lines (0 for no cap), [textAlign] and
 * [overflow] (null keeps clipping) as Compose reads them.
 */
data class TextLayoutOptions(
    val fontScale: Float,
    val letterSpacingEm: Float,
    val maxLines: Int,
    val textAlign: TextAlign,
    val overflow: TextOverflow?,
)
