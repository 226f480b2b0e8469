package com.peltador.android.watch.ui.component

/**
 * Calls n unconditionally, unlike SheetHideCollector, which checks for Hidden first.
 */
suspend fun commentsSheetAction(commentsSheetState: SheetStateHolder) {
    commentsSheetState.sheetState.n()
}
