/*
 * Clears the reorder sheet's shown flag once the sheet is no longer visible; any throwable passed
 * in is ignored.
 */
package com.peltador.android.features.you.youtab.composable

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState

/**
 * Dismissal handler for reorder bottom sheet.
 */
class ReorderSheetDismissHandler(
    private val reorderSheetState: SheetState,
    private val showReorderBottomSheet: MutableState<Boolean>,
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        // If the sheet is still visible, the flag is left unchanged.
        if (!reorderSheetState.isVisible) {
            updateShowReorderSheet(showReorderBottomSheet, false)
        }
    }
}

// The setter behind the show-reorder-sheet delegate.
private fun updateShowReorderSheet(showReorderBottomSheet: MutableState<Boolean>, show: Boolean) {
    showReorderBottomSheet.value = show
}
