/*
 * Feeds the toolbar scroll offset, minus a fixed top space, into a snapshot flow and applies each
 * new result as the top padding of the toolbar container.
 */
package com.peltador.android.features.home.ui

import kotlinx.coroutines.flow.collectLatest
import unnamed.HomeToolbarBinding
import unnamed.StateSnapshots

internal class ToolbarPaddingLauncher(
    private val fragment: HomeFragment,
    private val topSpace: Float,
    private val binding: HomeToolbarBinding
) {
    // Keeps the toolbar container's top padding in step with the toolbar offset.
    suspend fun launch() {
        StateSnapshots.snapshotFlow {
            computeTopOffset(fragment, topSpace)
        }.collectLatest {
            // Only the top padding changes, and the left, right and bottom paddings keep their
            // current values.
            binding.toolbarContainer.run {
                setPadding(paddingLeft, it, paddingRight, paddingBottom)
            }
        }
    }

    companion object {
        fun computeTopOffset(
            fragment: HomeFragment,
            topSpace: Float
        ): Int {
            // The subtraction happens before truncation toward zero, so an offset of 10.7 with a
            // topSpace of 4 gives 6.
            return (fragment.toolbarState.scrollState().offset() - topSpace).toInt()
        }
    }
}
