/*
 * Opens the add bottom sheet when invoked as a plain callback.
 */
package com.peltador.android.features.you.youtab.composable

import androidx.compose.runtime.MutableState
import com.peltador.android.features.you.youtab.YouScreenViewModel

/**
 * Action to open the add bottom sheet.
 */
class AddSheetOpenAction(
    private val viewModel: YouScreenViewModel,
    private val showAddBottomSheet: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        viewModel.onOpenAddSheet()
        // The view model is notified before the shared show flag is set to true.
        showAddBottomSheet.updateShowAddSheet(true)
    }
}
