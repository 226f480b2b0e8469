package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/*
 * The reading stats cards' frame and text (the You tab's stats and streaks): a card that is laid
 * out in a row (text beside its figure) until its text overflows, and then stacked.
 */

/**
 * A stats card that opens its details on a click ([onStatsClick], the same as [onClick] unless
 * given) when [enabled]. [content] is drawn stacked while [expanded], or once its text has
 * reported an overflow through the given callback; else in a row.
 */
@Composable
fun StatsCard(
    onClick: () -> Unit = {},
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onStatsClick: () -> Unit = onClick,
    expanded: Boolean = false,
    content: @Composable (isExpanded: Boolean, onOverflowChange: (String) -> Unit) -> Unit,
) = StatsCardFrame(onStatsClick, modifier, enabled, expanded, content)

@Composable
private fun StatsCardFrame(
    onClick: () -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    initiallyExpanded: Boolean,
    content: @Composable (Boolean, (String) -> Unit) -> Unit,
) {
    var overflowing by remember { mutableStateOf(false) }
    Card(
        modifier = modifier.fillMaxWidth().clickable(enabled = enabled, onClick = onClick),
        colors = CardDefaults.cardColors(containerColor = AppTheme.colors.cardBackgroundLight),
    ) {
        androidx.compose.foundation.layout.Box(Modifier.padding(16.dp)) {
            content(initiallyExpanded || overflowing) { overflowing = true }
        }
    }
}

/** A stats card's message; reports [text] through [onOverflowChange] when it does not fit. */
@Composable
fun ReaderTierCardText(
    text: String,
    modifier: Modifier = Modifier,
    onOverflowChange: (String) -> Unit,
) = StatsText(text, modifier, AppTypography.bodyMedium, onOverflowChange)

/** A stats card's header; reports [text] through [onOverflowChange] when it does not fit. */
@Composable
fun StatsCardHeaderText(
    text: String,
    modifier: Modifier = Modifier,
    onOverflowChange: (String) -> Unit,
) = StatsText(text, modifier, AppTypography.titleSmall, onOverflowChange)

@Composable
private fun StatsText(text: String, modifier: Modifier, style: TextStyle, onOverflowChange: (String) -> Unit) {
    Text(
        text = text,
        modifier = modifier,
        style = style,
        color = AppTheme.colors.textPrimary,
        maxLines = MAX_ROW_LINES,
        overflow = TextOverflow.Ellipsis,
        onTextLayout = { layout -> if (layout.hasVisualOverflow) onOverflowChange(text) },
    )
}

/** A message laid out in a row beside its figure may take this many lines before it is stacked. */
private const val MAX_ROW_LINES = 2
