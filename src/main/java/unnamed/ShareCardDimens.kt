package unnamed

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The shared comment card's margins, insets and sizes. */
object ShareCardDimens {
    val cardHorizontalMargin: Dp = 16.dp
    val cardVerticalMargin: Dp = 8.dp
    /** The inset inside the card, which is also its corner radius and the reporter badge's size. */
    val cardInset: Dp = 12.dp
    val contentSpacing: Dp = 4.dp
    val badgeInset: Dp = 2.dp
    val logoSize: Dp = 16.dp
    val threadLineWidth: Dp = 2.dp
}
