package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily

/**
 * The bug-report screens' colours: the page, text, secondary (hint) text, disabled actions, field
 * and button borders, dividers and error text.
 */
@Immutable
data class BugReportingColors(
    val background: Color,
    val textPrimary: Color,
    val textSecondary: Color,
    val disabled: Color,
    val inputBorder: Color,
    val buttonBorder: Color,
    val divider: Color,
    val error: Color,
)

val DefaultBugReportingColors = BugReportingColors(
    background = Color(0xFFFFFFFF),
    textPrimary = Color(0xFF121212),
    textSecondary = Color(0xFF727272),
    disabled = Color(0xFF999999),
    inputBorder = Color(0xFFC7C7C7),
    buttonBorder = Color(0xFF121212),
    divider = Color(0xFFDFDFDF),
    error = Color(0xFFD0021B),
)

val LocalBugReportingColors = staticCompositionLocalOf { DefaultBugReportingColors }

/** The bug-report screens' text face: the platform's sans serif. */
val bugReportingFontFamily: FontFamily = FontFamily.SansSerif

/**
 * Gives [content] the bug-report colours through [LocalBugReportingColors], inside the app's
 * Material theme.
 */
@Composable
fun BugReportingTheme(content: @Composable () -> Unit) {
    CompositionLocalProvider(LocalBugReportingColors provides DefaultBugReportingColors) {
        MaterialTheme(content = content)
    }
}
