/*
 * Lays out a detail page as a column that fills its space and is painted with the ambient app
 * background. A full-width top row holds the back button at its start and the caller's header
 * actions pushed to its end. Below it, a lazy list takes the remaining height and runs the
 * caller's content lambda to add its items.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * A detail page: a top row with the back button and the page's [header] actions at its end, over
 * the page's scrolling [content] items.
 */
@Composable
fun DetailScaffold(
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    onBackClick: () -> Unit,
    header: @Composable RowScope.() -> Unit = {},
    content: LazyListScope.() -> Unit,
) {
    // Colours are read from the ambient app colours, so the page follows whichever palette the
    // surrounding theme provides.
    val colors = LocalAppColors.current
    Column(modifier = modifier.fillMaxSize().background(colors.background)) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBackClick) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back", tint = colors.iconPrimary)
            }
            // The weighted spacer takes all the row's free width, so the header actions sit flush
            // at the end however few there are, even none.
            Spacer(modifier = Modifier.weight(1f))
            header()
        }
        // The list fills what the row leaves and uses the caller's vertical arrangement; with the
        // default Top, short content stacks from the top.
        LazyColumn(modifier = Modifier.fillMaxSize(), verticalArrangement = verticalArrangement, content = content)
    }
}
