package com.peltador.android.watch.ui.component

import androidx.compose.material3.BottomSheetScaffoldState

/**
 * Calls hide unconditionally, unlike SheetHideCollector, which checks for Hidden first.
 */
suspend fun commentsSheetAction(commentsSheetState: BottomSheetScaffoldState) {
    commentsSheetState.bottomSheetState.hide()
}
