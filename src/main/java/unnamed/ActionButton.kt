/*
 * Draws a pill-shaped outlined button in WatchColors, with a StyledText label in the label
 * typography, and passes clicks straight to onClick.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

/** The link under a video's long summary (read the article, open the page): an outlined pill. */
@Composable
fun ActionButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // RoundedCornerShape(50) rounds each corner by 50 percent of the shorter side, so both ends
    // stay fully round at any text length; the 12 dp top padding sits outside the border.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier.padding(top = 12.dp).testTag("video_action_button"),
        shape = RoundedCornerShape(50),
        border = BorderStroke(1.dp, WatchColors.border.primary),
        colors = ButtonDefaults.outlinedButtonColors(
            containerColor = WatchColors.button.secondary,
            contentColor = WatchColors.text.primary,
        ),
    ) {
        StyledText(text = text, style = WatchTypography.label)
    }
}
