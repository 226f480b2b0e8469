package com.peltador.android.features.you.youtab.composable

import androidx.compose.material3.SheetState

/**
 * Suspend action run on the reorder bottom sheet state.
 */
class ReorderSheetSuspendAction(
    private val reorderSheetState: SheetState,
) {
    /**
     * Declared suspend so it can be called from a coroutine; it only forwards to the sheet state.
     */
    suspend fun run() {
        reorderSheetState.k()
    }
}
