package com.peltador.android.comments.conversations

import androidx.compose.material3.SheetState
import androidx.compose.runtime.State

/**
 * Launched from the lifecycle observer; calls [SheetState.hide] on the current [sheetState]
 */
private suspend fun PhoneLayoutObserverEffect(sheetState: State<SheetState>) {
    // The State is read only when this runs, so a replaced SheetState is picked up.
    sheetState.value.hide()
}
