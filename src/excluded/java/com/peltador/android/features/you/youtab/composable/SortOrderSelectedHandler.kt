/*
 * Passes a newly selected sort order unchanged to the view model, with no state or checks of its
 * own.
 */
package com.peltador.android.features.you.youtab.composable

import com.peltador.android.features.you.youtab.SortOrder
import com.peltador.android.features.you.youtab.YouScreenViewModel

/**
 * Handler for sort order selection events.
 */
class SortOrderSelectedHandler(
    private val viewModel: YouScreenViewModel,
) {
    fun onSortOrderSelected(sortOrder: SortOrder) {
        viewModel.onSortOrderSelected(sortOrder)
    }
}
