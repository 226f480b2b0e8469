package com.peltador.android.watch.ui.component

/**
 * Calls n on the sheet state without first checking its current value.
 */
suspend fun commentsSheetUpdate(commentsSheetState: SheetStateHolder) {
    commentsSheetState.sheetState.n()
}
