/*
 * Hides the comments sheet on every emission and ignores the emitted value. The Hidden check skips
 * the hide call when the sheet is already hidden.
 */
package com.peltador.android.watch.ui.component

import androidx.compose.material3.BottomSheetScaffoldState

import androidx.compose.material3.SheetValue
import kotlinx.coroutines.flow.FlowCollector

class SheetHideCollector(
    private val commentsSheetState: BottomSheetScaffoldState
) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        if (commentsSheetState.bottomSheetState.currentValue != SheetValue.Hidden) {
            commentsSheetState.bottomSheetState.hide()
        }
    }
}
