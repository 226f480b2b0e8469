/*
 * Forwards a sort order change, with both the current and the new order, unchanged to the view
 * model; this class keeps no state of its own.
 */
package com.peltador.android.features.you.youtab.composable

import com.peltador.android.features.you.youtab.SortOrder
import com.peltador.android.features.you.youtab.YouScreenViewModel

/**
 * Handler for sort order changed events.
 */
class SortOrderChangedHandler(
    private val viewModel: YouScreenViewModel,
) {
    fun onSortOrderChanged(
        currentSortOrder: SortOrder,
        newSortOrder: SortOrder,
    ) {
        viewModel.onSortOrderChanged(currentSortOrder, newSortOrder)
    }
}
