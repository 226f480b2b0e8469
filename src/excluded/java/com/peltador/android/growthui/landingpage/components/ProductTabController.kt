/*
 * Shows a row of product tabs whose selection and sliding indicator follow the pager held in a
 * PagerContent. The tabs, selectedIndex and pagerState of that one PagerContent drive the selected
 * flag, the label colour and the indicator position. A tab click starts a coroutine in the
 * remembered scope. It calls the caller's onClick with the tab's position and entry first, and
 * only then calls j on the pager state.
 */
package com.peltador.android.growthui.landingpage.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.f
import androidx.compose.foundation.layout.j
import androidx.compose.material.Tab
import androidx.compose.material.TabPosition
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.pagerTabIndicatorOffset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.AppThemes
import unnamed.PagerContent
import unnamed.ProductEntry
import unnamed.bo2
import unnamed.getTextStyle
import unnamed.selectedIndex
import unnamed.u1q
import unnamed.zqi

/**
 * index is not a tab position: it is passed to zqi.a for the shape of the row's border and clip
 * and of the indicator, so all three use the same shape value (50 by default).
 */
@Composable
internal fun ProductTabController(
    modifier: Modifier = Modifier,
    productTabs: PagerContent,
    index: Int = 50,
    onClick: (Int, ProductEntry) -> Unit,
) {
    // The remembered scope outlives single recompositions, so click coroutines are not restarted
    // when the row recomposes.
    val scope = rememberCoroutineScope()
    // The border and the clip use the same shape, so the background drawn after the clip stays
    // inside the outlined edge.
    TabRow(
        selectedTabIndex = productTabs.selectedIndex,
        modifier = modifier
            .j(32.dp, 32.dp)
            .border(
                width = 1.dp,
                color = AppThemes.queryBySubtype().outline.getComposeColor(),
                shape = zqi.a(index),
            )
            .clip(zqi.a(index))
            .background(AppThemes.queryBySubtype().surface.background.getComposeColor()),
        backgroundColor = AppThemes.queryBySubtype().surface.background.getComposeColor(),
        indicator = { tabPositions -> productTabRow(productTabs, index, tabPositions) },
        tabs = { productTabItems(productTabs, scope, onClick) },
    )
}

@Composable
private fun productTabItems(
    productTabs: PagerContent,
    scope: CoroutineScope,
    onClick: (Int, ProductEntry) -> Unit,
) {
    // tabIndex is the entry's position in productTabs.tabs. For example, with three entries and
    // selectedIndex 1, only the second Tab gets selected = true.
    productTabs.tabs.forEachIndexed { tabIndex, tab ->
        val isSelected = tabIndex == productTabs.selectedIndex
        Tab(
            selected = isSelected,
            onClick = { onProductTabClick(scope, onClick, tabIndex, productTabs) },
            text = { productTabTitle(tab, productTabs, tabIndex) },
        )
    }
}

@OptIn(ExperimentalPagerApi::class)
@Composable
private fun productTabRow(productTabs: PagerContent, index: Int, list: List<TabPosition>) {
    // pagerTabIndicatorOffset sizes and places the indicator from pagerState and the measured tab
    // positions, so it follows the pager rather than only the chosen index.
    Box(
        // drawn behind the tab labels
        u1q.a(
            Modifier
                .pagerTabIndicatorOffset(productTabs.pagerState, list)
                .f()
                .background(
                    color = AppThemes.queryBySubtype().accent.background.getComposeColor(),
                    shape = zqi.a(index)
                )
                .border(
                    width = 1.dp,
                    color = bo2.b.j(),
                    shape = zqi.a(index),
                ),
            -1f
        )
    )
}

@OptIn(ExperimentalPagerApi::class)
private fun onProductTabClick(
    scope: CoroutineScope,
    onClick: (Int, ProductEntry) -> Unit,
    index: Int,
    productTabs: PagerContent,
) {
    // Both calls run in order inside one coroutine, so onClick always sees the tapped entry before
    // j runs with the same index.
    scope.launch {
        onClick(index, productTabs.tabs[index])
        productTabs.pagerState.j(index)
    }
}

@OptIn(ExperimentalPagerApi::class)
@Composable
private fun productTabTitle(
    tab: ProductEntry,
    productTabs: PagerContent,
    index: Int,
) {
    val title = tab.title

    // A selected label uses the accent content colour to match the accent indicator behind it.
    // Other labels use the surface content colour to match the row background.
    Text(
        text = title,
        color = if (productTabs.selectedIndex == index) {
            AppThemes.queryBySubtype().accent.content.getComposeColor()
        } else {
            AppThemes.queryBySubtype().surface.content.getComposeColor()
        },
        style = AppThemes.typography().tabLabel.getTextStyle(),
    )
}
