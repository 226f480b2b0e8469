package com.peltador.android.watch.ui.component

import androidx.compose.material3.SheetValue
import kotlinx.coroutines.flow.FlowCollector

class SheetHideCollector(
    private val commentsSheetState: SheetStateHolder
) : FlowCollector<Int> {

    /**
     * The emitted value is ignored; every emission only checks the sheet state.
     */
    override suspend fun emit(value: Int) {
        if (commentsSheetState.sheetState.g() != SheetValue.Hidden) {
            commentsSheetState.sheetState.n()
        }
    }
}
