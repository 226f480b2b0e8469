/*
 * Suspends on the comments sheet's hide call without first checking its current value.
 */
package com.peltador.android.watch.ui.component

import androidx.compose.material3.BottomSheetScaffoldState

suspend fun commentsSheetObserver(commentsSheetState: BottomSheetScaffoldState) {
    commentsSheetState.bottomSheetState.hide()
}
