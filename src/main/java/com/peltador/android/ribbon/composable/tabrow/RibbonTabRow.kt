package com.peltador.android.ribbon.composable.tabrow

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.peltador.android.api.config.model.UserPanel
import kotlinx.coroutines.launch
import unnamed.AppTheme

/**
 * The ribbon's row of panel tabs, [height] tall, one tab a panel by its display name, the tab of
 * the pager's current page selected. A tap hands the tab's index and panel to [onTabSelected] (which
 * scrolls the current tab's list to its top and selects the panel), then moves the pager to it.
 */
@Composable
fun RibbonTabRow(
    pagerState: PagerState,
    panels: List<UserPanel>,
    onTabSelected: suspend (Int, UserPanel) -> Unit,
    height: Dp,
    modifier: Modifier = Modifier,
) {
    if (panels.isEmpty()) return
    val scope = rememberCoroutineScope()
    val selected = pagerState.currentPage.coerceIn(0, panels.lastIndex)
    ScrollableTabRow(
        selectedTabIndex = selected,
        modifier = modifier.fillMaxWidth().height(height),
        containerColor = AppTheme.colors.tabRowBackground,
        contentColor = AppTheme.colors.textPrimary,
        edgePadding = 8.dp,
    ) {
        panels.forEachIndexed { index, panel ->
            Tab(
                selected = index == selected,
                onClick = {
                    scope.launch {
                        onTabSelected(index, panel)
                        pagerState.animateScrollToPage(index)
                    }
                },
                modifier = Modifier.height(height),
                text = { Text(panel.displayName) },
                selectedContentColor = AppTheme.colors.textPrimary,
                unselectedContentColor = AppTheme.colors.textSecondary,
            )
        }
    }
}
