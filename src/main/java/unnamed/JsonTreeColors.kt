package unnamed

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import com.peltador.android.eventtracker.devsettings.logviewer.ui.json.JsonKind

/**
 * The colours of the log viewer's JSON tree: member names, punctuation (brackets, colons and the
 * expand arrows) and each kind of scalar value.
 */
@Immutable
class JsonTreeColors(
    val keyColor: Color,
    val punctuationColor: Color,
    private val stringColor: Color,
    private val numberColor: Color,
    private val literalColor: Color,
) {
    /** Strings and numbers have their own colours; true, false and null share one. */
    fun valueColor(kind: JsonKind): Color = when (kind) {
        JsonKind.STRING -> stringColor
        JsonKind.NUMBER -> numberColor
        JsonKind.BOOLEAN, JsonKind.NULL -> literalColor
    }
}

/** The tree's colours from the current material theme, made again only when the theme's colours change. */
@Composable
fun rememberJsonTreeColors(): JsonTreeColors {
    val colors = MaterialTheme.colors
    return remember(colors) {
        JsonTreeColors(
            keyColor = colors.primary,
            punctuationColor = colors.onSurface.copy(alpha = 0.6f),
            stringColor = colors.secondary,
            numberColor = colors.primaryVariant,
            literalColor = colors.secondaryVariant,
        )
    }
}
