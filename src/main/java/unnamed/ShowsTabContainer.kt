package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Holds the Shows tab's content: the whole tab area on the page colour. */
@Composable
fun ShowsTabContainer(content: @Composable BoxScope.() -> Unit) {
    Box(Modifier.fillMaxSize().background(TplColors.background.toColor()), content = content)
}
