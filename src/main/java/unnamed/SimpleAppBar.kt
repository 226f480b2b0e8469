/*
 * Draws a Material top app bar whose navigation slot is a back-arrow button that runs onBack, with
 * the caller supplying the title content and the modifier.
 */
package unnamed

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A dev screen's top bar: [title] after a back button that calls [onBack]. */
@Composable
fun SimpleAppBar(onBack: () -> Unit, title: @Composable () -> Unit, modifier: Modifier = Modifier) {
    TopAppBar(
        title = title,
        modifier = modifier,
        navigationIcon = {
            IconButton(onClick = onBack) {
                // The auto-mirrored arrow flips in right-to-left layouts, and the description
                // gives the button a name for accessibility services.
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
            }
        },
    )
}
