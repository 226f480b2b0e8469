package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * A top app bar that places its [title] and its [actions] (a row) each at its own alignment in the
 * bar's box, over a surface of [elevation] that takes the colours around it.
 */
@Composable
fun NytTopAppBar(
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    actions: @Composable RowScope.() -> Unit = {},
    elevation: Dp = 4.dp,
    titleAlignment: Alignment = Alignment.Center,
    actionsAlignment: Alignment = Alignment.CenterEnd,
) {
    Surface(
        modifier = modifier.fillMaxWidth(),
        color = Color.Transparent,
        elevation = elevation,
    ) {
        Box(modifier = Modifier.fillMaxSize()) {
            Box(modifier = Modifier.align(titleAlignment)) { title() }
            Row(
                modifier = Modifier.align(actionsAlignment),
                verticalAlignment = Alignment.CenterVertically,
                content = actions,
            )
        }
    }
}
