package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * How a story card is laid out: the prominent layouts (large image, large, lead, featured) show
 * the image above the text with its summary; [Standard] shows a thumbnail beside the headline.
 */
sealed interface StoryLayout {
    data object LargeImage : StoryLayout
    data object Large : StoryLayout
    data object Lead : StoryLayout
    data object Featured : StoryLayout
    data object Standard : StoryLayout
}

/** Whether a card of [layout] shows its image's credit (the layouts whose image is full width). */
fun showsImageCredit(layout: StoryLayout): Boolean =
    layout is StoryLayout.LargeImage || layout is StoryLayout.Lead || layout is StoryLayout.Featured

/** The items of one section of a story list. */
class SectionScope {
    internal val items = mutableListOf<@Composable () -> Unit>()

    fun addItem(content: @Composable () -> Unit): SectionScope = apply { items.add(content) }
}

/** Builds a story list: sections, each with an optional header and its items. */
class ListContentScope {
    internal val entries = mutableListOf<@Composable () -> Unit>()

    fun section(header: (@Composable () -> Unit)?, content: SectionScope.() -> Unit): ListContentScope = apply {
        if (header != null) entries.add(header)
        entries.addAll(SectionScope().apply(content).items)
    }
}

/** A lazy list of what [content] adds, a divider between the entries. */
@Composable
fun ListContent(
    content: ListContentScope.() -> Unit,
    modifier: Modifier = Modifier,
    state: LazyListState,
) {
    val entries = ListContentScope().apply(content).entries
    LazyColumn(modifier = modifier, state = state) {
        items(entries.size) { index ->
            if (index > 0) HorizontalDivider(modifier = Modifier.padding(horizontal = SpacingTokens.horizontalPadding))
            entries[index]()
        }
    }
}

/**
 * A story card in [layout]: the [media] above the text for the prominent layouts, beside it (at
 * the end) otherwise; the whole card takes [onClick].
 */
@Composable
fun StoryCard(
    layout: StoryLayout,
    onClick: () -> Unit,
    media: (@Composable () -> Unit)?,
    content: @Composable () -> Unit,
) {
    val cardModifier = Modifier
        .fillMaxWidth()
        .clickable(onClick = onClick)
        .padding(horizontal = SpacingTokens.horizontalPadding, vertical = SpacingTokens.verticalPadding)
    if (layout == StoryLayout.Standard) {
        Row(modifier = cardModifier, horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            Column(modifier = Modifier.weight(1f)) { content() }
            media?.invoke()
        }
    } else {
        Column(modifier = cardModifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
            media?.invoke()
            content()
        }
    }
}

/** A story's text: kicker, headline, then summary, each where given. */
@Composable
fun StoryText(
    summary: (@Composable ColumnScope.() -> Unit)?,
    kicker: (@Composable ColumnScope.() -> Unit)?,
    headline: @Composable ColumnScope.() -> Unit,
) {
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        kicker?.invoke(this)
        headline()
        summary?.invoke(this)
    }
}
