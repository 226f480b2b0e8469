/*
 * Toggles the comments bottom sheet on each call. An expanded sheet is hidden, and a sheet in any
 * other state is expanded.
 */
package com.peltador.android.watch.ui.component

import androidx.compose.material3.SheetValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.material3.BottomSheetScaffoldState

internal class CommentsToggleAction(
    private val scope: CoroutineScope,
    private val commentsSheetState: BottomSheetScaffoldState,
) : () -> Unit {
    override fun invoke() {
        // Picks the sheet transition from whether the comments sheet is currently expanded.
        scope.launch {
            if (commentsSheetState.bottomSheetState.currentValue == SheetValue.Expanded) {
                commentsSheetState.bottomSheetState.hide()
            } else {
                commentsSheetState.bottomSheetState.expand()
            }
        }
    }
}
