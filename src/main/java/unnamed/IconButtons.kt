@file:JvmName("IconButtons")

package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

// A bridge of the share sheet's lowered composables (see ShareSheetLowered.kt): a top-level function, so that
// its changed and default masks hold the lowered call's slots, with no receiver slot.
/** material3's IconButton and its colours. */
@JvmName("iconButton")
@Composable
fun shareSheetIconButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: IconButtonColors = IconButtonDefaults.iconButtonColors(),
    interactionSource: MutableInteractionSource? = null,
    shape: Shape = CircleShape,
    content: @Composable () -> Unit,
) {
    IconButton(onClick, modifier, enabled, colors, interactionSource, shape, content)
}
