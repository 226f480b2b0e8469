/*
 * Passes a deselected sort order unchanged to the view model; it keeps no state and does no checks
 * on the value.
 */
package com.peltador.android.features.you.youtab.composable

import com.peltador.android.features.you.youtab.SortOrder
import com.peltador.android.features.you.youtab.YouScreenViewModel

/**
 * Handler for sort order deselection events.
 */
class SortOrderDeselectedHandler(
    private val viewModel: YouScreenViewModel,
) {
    fun onSortOrderDeselected(sortOrder: SortOrder) {
        viewModel.onSortOrderDeselected(sortOrder)
    }
}
