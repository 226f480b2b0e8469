package com.peltador.android.comments.conversations

import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the int broadcast and calls [SheetState.hide] while
 * the [SheetState] is not *hidden*
 */
private class PhoneLayoutCollector(
    private val sheetState: State<SheetState>,
) : FlowCollector<Int> {
    /**
     * The emitted Int is ignored; each emission only acts as a trigger.
     */
    override suspend fun emit(value: Int) {
        // Only while it's not hidden
        if (sheetState.value.currentValue != SheetValue.Hidden) {
            sheetState.value.hide()
        }
    }
}
