package unnamed

import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.isSpecified

/** The design system's text. */
object DesignSystemText {
    /**
     * Draws [text] in [style]. [maxLines] and [minLines] of 0 leave the line count free; [layout]
     * overrides the style's size, spacing, alignment and overflow; a [color] of 0 (ARGB) takes the
     * style's colour, or the content colour when the style has none. [contentDescription] replaces
     * the text for accessibility.
     */
    @Composable
    fun Content(
        text: String,
        style: TextStyle,
        modifier: Modifier = Modifier,
        maxLines: Int = 0,
        minLines: Int = 0,
        layout: TextLayoutOptions? = null,
        color: Long = 0L,
        onTextLayout: ((TextLayoutResult) -> Unit)? = null,
        contentDescription: String? = null,
    ) {
        var textStyle = style
        if (layout != null) {
            textStyle = textStyle.copy(
                fontSize = if (style.fontSize.isSpecified) style.fontSize * layout.fontScale else style.fontSize,
                letterSpacing = if (layout.letterSpacingEm != 0f) layout.letterSpacingEm.em else style.letterSpacing,
                textAlign = layout.textAlign,
            )
        }
        val lineCap = layout?.maxLines?.takeIf { it > 0 } ?: maxLines.takeIf { it > 0 } ?: Int.MAX_VALUE
        val textColor = when {
            color != 0L -> Color(color)
            style.color != Color.Unspecified -> style.color
            else -> LocalContentColor.current
        }
        Text(
            text = text,
            modifier = if (contentDescription != null) {
                modifier.semantics { this.contentDescription = contentDescription }
            } else {
                modifier
            },
            color = textColor,
            style = textStyle,
            maxLines = lineCap,
            minLines = minLines.coerceAtLeast(1).coerceAtMost(lineCap),
            overflow = layout?.overflow ?: TextOverflow.Clip,
            onTextLayout = onTextLayout,
        )
    }
}
