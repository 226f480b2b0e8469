package com.peltador.android.comments.conversations

import androidx.compose.material3.SheetState
import androidx.compose.runtime.State

/**
 * Calls [SheetState.expand] on the current [sheetState]
 */
private suspend fun PhoneLayoutEffect6a(sheetState: State<SheetState>) {
    // Reads the State when called, so expand acts on the current SheetState.
    sheetState.value.expand()
}
