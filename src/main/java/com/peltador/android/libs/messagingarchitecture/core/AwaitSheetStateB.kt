package com.peltador.android.libs.messagingarchitecture.core

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

class AwaitSheetStateB  constructor (
    private val sheetState: SheetState
) {

    /**
     * Runs sheetState.hide() directly in the calling coroutine, so exceptions reach the caller.
     */
    suspend operator fun invoke(scope: CoroutineScope){
        sheetState.hide()
    }
}
