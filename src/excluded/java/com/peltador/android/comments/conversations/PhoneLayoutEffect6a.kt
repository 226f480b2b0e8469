package com.peltador.android.comments.conversations

import androidx.compose.material3.SheetState
import androidx.compose.runtime.State

/**
 * Calls [SheetState.p] on the current [sheetState]
 */
private suspend fun PhoneLayoutEffect6a(sheetState: State<SheetState>) {
    // Reads the State when called, so p acts on the current SheetState.
    sheetState.value.p()
}
