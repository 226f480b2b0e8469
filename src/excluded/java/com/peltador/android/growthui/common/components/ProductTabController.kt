/*
 * Draws a rounded, outlined tab row for a ProductTabs value, with a filled highlight that slides
 * beneath the labels. The highlight's position comes from the tabs' pagerState through
 * pagerTabIndicatorOffset, so it follows the pager's scroll position as the pages move. The
 * selected tab and the label colours are both read through selectedIndex(). A tap launches a
 * coroutine that calls the caller's onClick and then animates the pager to the tapped page.
 */
package com.peltador.android.growthui.common.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import com.google.accompanist.pager.pagerTabIndicatorOffset

import kotlinx.coroutines.launch

import unnamed.AppTheme
import unnamed.ProductTab
import unnamed.ProductTabs
import unnamed.selectedIndex

/**
 * roundedPercentage sets the corner percentage for the outline, the clip, the indicator fill and
 * the indicator border alike, so the default of 50 gives matching pill-shaped ends everywhere.
 */
@Composable
fun ProductTabController(
    modifier: Modifier = Modifier,
    productTabs: ProductTabs,
    roundedPercentage: Int = 50,
    onClick: (Int, ProductTab) -> Unit
) {
    // The scope is remembered across recompositions and cancelled when this composable leaves the
    // composition, which also cancels any page animation still running.
    val coroutineScope = rememberCoroutineScope()
    // The clip comes after the border and before the background, so the background and tab content
    // are cut to the same rounded shape the outline traces.
    TabRow(
        selectedTabIndex = productTabs.selectedIndex(),
        modifier = modifier
            .defaultMinSize(32.dp, 32.dp)
            .border(
                width = 1.dp,
                color = AppTheme.colors.outline,
                shape = RoundedCornerShape(
                    percent = roundedPercentage
                )
            )
            .clip(
                RoundedCornerShape(
                    percent = roundedPercentage
                )
            )
            .background(
                color = AppTheme.colors.unselected.background
            ),
        backgroundColor = AppTheme.colors.unselected.background,
        indicator = { tabPositions ->
            Box(
                modifier = Modifier
                    .pagerTabIndicatorOffset(
                        pagerState = productTabs.pagerState,
                        tabPositions = tabPositions
                    )
                    .fillMaxHeight()
                    .background(
                        color = AppTheme.colors.selected.background,
                        shape = RoundedCornerShape(
                            percent = roundedPercentage
                        )
                    )
                    .border(
                        width = 1.dp,
                        color = Color.Black,
                        shape = RoundedCornerShape(
                            percent = roundedPercentage
                        )
                    )
                    // Keep the indicator behind the tab labels
                    .zIndex(-1f)
            )
        },
        tabs = {
            productTabs.tabs.forEachIndexed { index, tab ->
                Tab(
                    selected = index == productTabs.selectedIndex(),
                    onClick = {
                        coroutineScope.launch {
                            // onClick is not suspending, so it runs in full before the scroll
                            // starts, while the pager is still on its previous page.
                            onClick(index, productTabs.tabs[index])
                            // animateScrollToPage suspends until the scroll animation finishes,
                            // and the indicator follows it because the indicator's offset is
                            // computed from the same pagerState.
                            productTabs.pagerState.animateScrollToPage(index)
                        }
                    },
                    text = {
                        Text(
                            text = tab.title,
                            color = if (productTabs.selectedIndex() == index) {
                                // With three tabs and selectedIndex() returning 1, only the middle
                                // label gets the selected content colour.
                                AppTheme.colors.selected.content
                            } else {
                                // Every label whose index differs from selectedIndex() uses the
                                // unselected content colour.
                                AppTheme.colors.unselected.content
                            },
                            style = AppTheme.typography.tabLabel
                        )
                    }
                )
            }
        }
    )
}
