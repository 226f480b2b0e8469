/*
 * Centers the selected tab by turning tab positions into a pixel scroll offset and animating the
 * shared scroll state there. Call onLaidOut after each layout. It runs calculateOffset and
 * launches a scroll only when the selected index changes. orderedTabs must be non-empty, since
 * last() throws otherwise.
 */
package com.peltador.android.ribbon.composable.tabrow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.DensityConverter
import unnamed.ScrollPositionState
import unnamed.TabPosition

/**
 * Scrolls the tab row so that the selected tab ends up centered, as far as the scroll range allows.
 */
internal class ScrollableTabData(
    private val scrollState: ScrollPositionState,
    private val scope: CoroutineScope,
) {
    private var lastLaidOutIndex: Int? = null

    fun calculateOffset(
        selectedTab: TabPosition,
        tabDensity: DensityConverter,
        edgeOffset: Int,
        orderedTabs: List<TabPosition>,
    ): Int {
        val totalTabRowWidth = with(tabDensity) {
            orderedTabs.last().right.roundToPx() + edgeOffset
        }
        val visibleWidth = totalTabRowWidth - scrollState.maxValue
        val tabOffset = with(tabDensity) { selectedTab.left.roundToPx() }
        val scrollerCenter = visibleWidth / 2
        val tabWidth = with(tabDensity) { selectedTab.width.roundToPx() }
        // Example: tabs end at 500 px, edgeOffset is 0 and maxValue is 200, so the visible width
        // is 300. A tab at 250 that is 100 wide gives 250 - (150 - 50) = 150.
        val centeredTabOffset = tabOffset - (scrollerCenter - tabWidth / 2)
        // This equals scrollState.maxValue floored at zero, so the offset never goes past either
        // end of the scroll range.
        val availableSpace = (totalTabRowWidth - visibleWidth).coerceAtLeast(0)
        return centeredTabOffset.coerceIn(0, availableSpace)
    }

    fun onLaidOut(
        density: DensityConverter,
        edgeOffset: Int,
        orderedTabs: List<TabPosition>,
        selectedIndex: Int,
    ) {
        // The index is stored even when it has no tab, so the same index is not tried again on
        // later layouts.
        if (lastLaidOutIndex == null || lastLaidOutIndex != selectedIndex) {
            lastLaidOutIndex = selectedIndex
            val selectedTab = orderedTabs.getOrNull(selectedIndex)
            if (selectedTab != null) {
                val offset = calculateOffset(selectedTab, density, edgeOffset, orderedTabs)
                // No coroutine is launched when the scroll already sits at the target.
                if (scrollState.value != offset) {
                    scope.launch { scrollState.animateScrollTo(offset, getIndicatorAnimationSpec()) }
                }
            }
        }
    }
}
