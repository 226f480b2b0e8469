package com.peltador.android.comments.conversations

import androidx.compose.material3.SheetState
import androidx.compose.runtime.State

/**
 * Calls [SheetState.hide] on the current [sheetState]
 */
private suspend fun PhoneLayoutEffect1(sheetState: State<SheetState>) {
    // Reads the State when called, so the current SheetState is used, not a captured one.
    sheetState.value.hide()
}
