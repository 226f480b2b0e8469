package com.peltador.android.comments.conversations

import androidx.compose.material3.SheetState
import androidx.compose.runtime.State

/**
 * Calls [SheetState.expand] on the current [sheetState]
 */
private suspend fun PhoneLayoutEffect6c(sheetState: State<SheetState>) {
    // Dereferences the State when called rather than holding a SheetState instance.
    sheetState.value.expand()
}
