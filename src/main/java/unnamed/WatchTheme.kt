package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The colours of the watch tab, which is drawn light on black whatever the app theme is.
 */
object WatchColors {
    class Roles(val primary: Color, val secondary: Color)

    val brand = Roles(primary = Color(0xFFFFD600), secondary = Color(0xFFFFE566))
    val text = Roles(primary = Color.White, secondary = Color(0xB3FFFFFF))
    val surface = Roles(primary = Color.Black, secondary = Color(0xFF1A1A1A))
    val accent = Roles(primary = Color(0xFF326891), secondary = Color(0xFF5A8FB8))
    val button = Roles(primary = Color.White, secondary = Color(0x33FFFFFF))
    val border = Roles(primary = Color(0x66FFFFFF), secondary = Color(0x33FFFFFF))
}

/** The text styles of the watch tab. */
object WatchTypography {
    val body = TextStyle(color = WatchColors.text.primary, fontSize = 16.sp, lineHeight = 21.sp)
    val label = TextStyle(color = WatchColors.text.primary, fontSize = 12.sp, lineHeight = 14.sp)
    val caption = TextStyle(color = WatchColors.text.primary, fontSize = 13.sp, lineHeight = 17.sp)
}

/** The summary text over a video: body type, with a shadow-free white on the dimmed video. */
@Composable
fun summaryTextStyle(): TextStyle = WatchTypography.body.copy(fontWeight = FontWeight.Medium)

/** The byline under a video's summary. */
@Composable
fun bylineTextStyle(): TextStyle = WatchTypography.label.copy(color = WatchColors.text.secondary)

/** Room around a video's summary: clear of the screen edges, and of the scrubber below it. */
@Composable
fun summaryContainerPadding(): PaddingValues = PaddingValues(start = 16.dp, end = 56.dp, bottom = 12.dp)

/**
 * Draws a thin thumb at the right edge that shows where the [state]'s viewport stands in its
 * content. Nothing is drawn while the content fits.
 */
fun Modifier.scrollIndicator(state: ScrollState): Modifier = drawWithContent {
    drawContent()
    val viewport = size.height
    val content = viewport + state.maxValue
    if (state.maxValue <= 0 || viewport <= 0f) return@drawWithContent
    val thumbHeight = viewport * viewport / content
    val thumbTop = (viewport - thumbHeight) * state.value / state.maxValue
    val width = 2.dp.toPx()
    drawRoundRect(
        color = WatchColors.text.secondary,
        topLeft = Offset(size.width - width, thumbTop),
        size = Size(width, thumbHeight),
        cornerRadius = CornerRadius(width / 2, width / 2),
    )
}
