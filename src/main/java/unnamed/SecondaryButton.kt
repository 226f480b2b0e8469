package unnamed

import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/** The outlined button of a screen's second action (such as cancel), labelled [text] in [textStyle]. */
@Composable
fun SecondaryButton(
    text: String,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = AppTheme.typography.label,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    OutlinedButton(onClick = onClick, modifier = modifier, enabled = enabled) {
        Text(text = text, style = textStyle)
    }
}
