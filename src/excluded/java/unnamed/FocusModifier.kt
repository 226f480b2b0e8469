package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusProperties

/**
 * Lets [scope] adjust the [FocusProperties] of this node.
 */
fun Modifier.focusProperties(
    scope: FocusProperties.() -> Unit
): Modifier = this then FocusPropertiesElement(FocusPropertiesModifier(scope))
