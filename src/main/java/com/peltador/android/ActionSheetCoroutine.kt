/*
 * Shows the action sheet, and run suspends until the sheet state's show() call returns.
 */
package com.peltador.android

import androidx.compose.material3.SheetState

class ActionSheetCoroutine(
    private val actionSheetState: SheetState
) {
    suspend fun run() {
        actionSheetState.show()
    }
}
