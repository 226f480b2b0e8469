/*
 * Suspends until the sheet's show animation ends, so it must be called from a coroutine.
 */
package com.peltador.android.features.you.youtab.composable

import androidx.compose.material3.SheetState

private suspend fun onBoardingSheetShow(onBoardingBottomSheet: SheetState) {
    onBoardingBottomSheet.show()
}
