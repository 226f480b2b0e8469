/*
 * Holds the scroll objects for the you tab: a toolbar scroll observer and three lazy list states,
 * along with indices named for the saved, viewed and interests lists and a selected index. Only
 * selectedIndex can change after construction.
 */
package com.peltador.android.features.you.youtab.composable

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.unit.Dp

import com.peltador.android.utils.composeutils.nestedscroll.ToolbarScrollObserver as ScrollObserver

class YouTabState(
    private val scale: Dp,
    private var selectedIndex: Int,
    private val savedIndex: Int,
    private val viewedIndex: Int,
    private val interestsIndex: Int,
    private val toolbarScroller: ScrollObserver,
    private val savedListState: LazyListState,
    private val viewedListState: LazyListState,
    private val interestsListState: LazyListState
) {

    /**
     * Resets the toolbar offset to 0 first, then scrolls the saved list and the viewed list to
     * index, leaving interestsListState where it is. Each animateScrollToItem suspends until its
     * animation ends, so the viewed list starts moving only after the saved list has finished.
     */
    suspend fun animateScrollToItem(index: Int) {
        toolbarScroller.setOffset(0f)
        listOf(savedListState, viewedListState).forEach {
                listState -> listState.animateScrollToItem(index)
        }
    }

    fun getSelectedIndex(): Int {
        return selectedIndex
    }

    fun getSavedIndex(): Int {
        return savedIndex
    }

    fun getViewedIndex(): Int {
        return viewedIndex
    }

    fun getToolbarScroller(): ScrollObserver {
        return toolbarScroller
    }

    fun getSavedLazyListState(): LazyListState {
        return savedListState
    }

    fun getViewedLazyListState(): LazyListState {
        return viewedListState
    }

    fun getInterestsIndex(): Int {
        return interestsIndex
    }


    /**
     * selectedIndex is a plain var, not Compose state, so setting it does not trigger
     * recomposition on its own.
     */
    fun setSelectedIndex(selectedIndex: Int) {
        this.selectedIndex = selectedIndex
    }

}
