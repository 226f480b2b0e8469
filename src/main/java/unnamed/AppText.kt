package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

/** Text in the app's type: [style], in [color] or else the provided colours' primary text colour. */
@Composable
fun AppText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    textAlign: TextAlign? = null,
    style: TextStyle = AppTypography.body,
) {
    Text(
        text = text,
        modifier = modifier,
        color = if (color.isSpecified) color else LocalAppColors.current.textPrimary,
        textAlign = textAlign,
        style = style,
    )
}
