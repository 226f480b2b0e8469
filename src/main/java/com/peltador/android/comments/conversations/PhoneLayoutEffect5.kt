package com.peltador.android.comments.conversations

import androidx.compose.material3.SheetState
import androidx.compose.runtime.State

/**
 * Calls [SheetState.hide] on the current [sheetState]
 */
private suspend fun PhoneLayoutEffect5(sheetState: State<SheetState>) {
    // Reads the State when called, acting on whichever SheetState it currently holds.
    sheetState.value.hide()
}
