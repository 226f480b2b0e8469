package com.peltador.android.ribbon.destinations

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import com.peltador.android.features.games.gameshub.ui.components.ItemImpression
import unnamed.MainTabState
import unnamed.SpacingTokens
import unnamed.TypographyTokens

/** One story of a ribbon panel's plain list: its headline, and its summary where it has one. */
data class PanelHeadline(
    val headline: String,
    val summary: String? = null,
    val url: String?,
    val uri: String?,
)

/**
 * A panel's stories as a list of headlines under the tab's toolbar scrolling; a tap hands the
 * story (and its index) to [onClick], a story seen goes to [onVisible].
 */
@Composable
fun PanelHeadlineList(
    items: List<PanelHeadline>,
    state: LazyListState,
    mainTabState: MainTabState,
    onClick: (Int, PanelHeadline) -> Unit,
    modifier: Modifier = Modifier,
    onVisible: (Int, PanelHeadline) -> Unit = { _, _ -> },
) {
    LazyColumn(
        state = state,
        modifier = modifier.fillMaxSize().nestedScroll(mainTabState.nestedScrollConnection),
    ) {
        itemsIndexed(items) { index, item ->
            if (index > 0) HorizontalDivider(modifier = Modifier.padding(horizontal = SpacingTokens.horizontalPadding))
            ItemImpression(onItemViewed = { onVisible(index, item) }) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onClick(index, item) }
                        .padding(horizontal = SpacingTokens.horizontalPadding, vertical = SpacingTokens.verticalPadding),
                ) {
                    Text(text = item.headline, style = TypographyTokens.title18)
                    item.summary?.takeIf { it.isNotBlank() }?.let { Text(text = it, style = TypographyTokens.body14) }
                }
            }
        }
    }
}
