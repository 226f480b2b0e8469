@file:JvmName("Spacer")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// A bridge of the share sheet's lowered composables (see ShareSheetLowered.kt): a top-level function, so that
// its changed and default masks hold the lowered call's slots, with no receiver slot.
/** Compose's Spacer. */
@JvmName("spacer")
@Composable
fun shareSheetSpacer(modifier: Modifier) {
    androidx.compose.foundation.layout.Spacer(modifier)
}
