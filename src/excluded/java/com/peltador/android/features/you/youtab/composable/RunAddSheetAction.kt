/*
 * Suspending wrapper that forwards the given add sheet state to its k call.
 */
package com.peltador.android.features.you.youtab.composable

import androidx.compose.material3.SheetState

private suspend fun runAddSheetAction(addSheetState: SheetState) {
    addSheetState.k()
}
