package com.peltador.android.watch.ui.component

import androidx.compose.material3.SheetValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.CommentsSheetController

internal class CommentsToggleAction(
    private val scope: CoroutineScope,
    private val commentsSheetState: CommentsSheetController,
) : () -> Unit {
    override fun invoke() {
        // Picks the sheet transition from whether the comments sheet is currently expanded.
        scope.launch {
            // Any sheet value other than Expanded takes the else branch.
            if (commentsSheetState.sheetState.g() == SheetValue.Expanded) {
                commentsSheetState.sheetState.n()
            } else {
                commentsSheetState.sheetState.e()
            }
        }
    }
}
