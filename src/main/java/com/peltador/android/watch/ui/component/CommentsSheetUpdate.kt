package com.peltador.android.watch.ui.component

import androidx.compose.material3.BottomSheetScaffoldState

/**
 * Calls hide on the sheet state without first checking its current value.
 */
suspend fun commentsSheetUpdate(commentsSheetState: BottomSheetScaffoldState) {
    commentsSheetState.bottomSheetState.hide()
}
