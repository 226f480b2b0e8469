package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * The newsletter screens' theme values, drawn from the app's theme ([AppTheme]): the colours follow
 * the current light or dark scheme, the text styles the app's type scale.
 */
object NewsTheme {
    val colors: NewsColors
        @Composable @ReadOnlyComposable get() = NewsColors(AppTheme.colors)

    val typography: NewsTypography
        get() = NewsTypography
}

/** The colours the newsletter screens name, over the app's [AppColors]. */
class NewsColors(private val app: AppColors) {
    /** The fill behind labels and images. */
    val bgDefault: Color get() = app.backgroundSecondary
    val textAction: Color get() = app.link
    val borderDefault: Color get() = app.border
}

/** The text styles the newsletter screens name, over the app's [AppTypography]. */
object NewsTypography {
    val publisherLabel: TextStyle = AppTypography.kicker
    val newsletterTitle: TextStyle = AppTypography.title
    val opinionLabel: TextStyle = AppTypography.kicker
    val opinionHeadline: TextStyle = AppTypography.headline.copy(fontStyle = FontStyle.Italic)
    val headline: TextStyle = AppTypography.headline
    val subheadline: TextStyle = AppTypography.subheadlineStyle
    val textSmall: TextStyle = AppTypography.bodyMedium.copy(fontFamily = FontFamily.Serif)
    val textLarge: TextStyle = AppTypography.bodyLarge.copy(fontFamily = FontFamily.Serif)
    val buttonLabel: TextStyle = AppTypography.labelLarge

    /** The bold lead of a two-part message ("This is a preview."). */
    val highlightSpan: SpanStyle = SpanStyle(fontWeight = FontWeight.Bold, fontSize = 15.sp)

    /** The rest of a two-part message. */
    val bodySpan: SpanStyle = SpanStyle(fontWeight = FontWeight.Normal, fontSize = 15.sp)
}
