package unnamed

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** How a divider between list rows is drawn: its thickness and side insets. */
data class DividerStyle(val thickness: Dp, val horizontalInset: Dp)

object DividerStyles {
    /** The hairline between the rows of a list, inset like the rows' text. */
    val regular = DividerStyle(thickness = 1.dp, horizontalInset = 16.dp)
}

/** A horizontal divider in [style], in the theme's border colour. */
@Composable
fun SectionDivider(style: DividerStyle, modifier: Modifier = Modifier) {
    HorizontalDivider(
        modifier = modifier.padding(horizontal = style.horizontalInset),
        thickness = style.thickness,
        color = AppTheme.colors.border,
    )
}
