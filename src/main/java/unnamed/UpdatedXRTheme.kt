package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/** The stats cards' colour names, over the app's theme ([AppTheme]). */
object UpdatedXRTheme {
    val colors: XRColors
        @Composable @ReadOnlyComposable get() = XRColors(AppTheme.colors)
}

class XRColors(private val app: AppColors) {
    val textAndIconPrimary: Color get() = app.textPrimary
}

/** The stats cards' type tokens, over the app's type scale ([AppTypography]). */
object TypoTokens {
    /** The common style of a card's figure (e.g. the days read). */
    @JvmStatic
    fun getCommon(): TextStyle = AppTypography.titleLarge
}
