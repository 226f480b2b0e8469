package com.peltador.android.comments.conversations

import androidx.compose.material3.SheetState
import androidx.compose.runtime.State

/**
 * Calls [SheetState.expand] on the current [sheetState]
 */
private suspend fun PhoneLayoutEffect6b(sheetState: State<SheetState>) {
    // The State is read when called, so expand uses the latest SheetState.
    sheetState.value.expand()
}
