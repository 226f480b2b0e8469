package com.peltador.android.watch.ui.component

/**
 * Same unconditional call as commentsSheetUpdate, with no check of the sheet value.
 */
suspend fun commentsSheetObserver(commentsSheetState: SheetStateHolder) {
    commentsSheetState.sheetState.n()
}
