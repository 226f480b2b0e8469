package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/** A one-line label (such as a text button's) in [style] and [color]. */
@Composable
fun LabelText(
    text: String,
    style: TextStyle,
    color: Color,
    modifier: Modifier = Modifier,
) {
    Text(text = text, modifier = modifier, style = style, color = color, maxLines = 1)
}
