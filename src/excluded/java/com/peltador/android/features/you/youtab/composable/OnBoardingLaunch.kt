/*
 * Action that, in the given scope, shows the onboarding sheet, then shows a snackbar with an empty
 * action listener, waits, and marks onboarding finished.
 */
package com.peltador.android.features.you.youtab.composable

import androidx.compose.material3.SheetState
import com.peltador.android.features.you.youtab.YouScreenViewModel
import com.peltador.android.utils.snackbar.SnackbarUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

private class OnBoardingLaunch(
    private val scope: CoroutineScope,
    private val onBoardingBottomSheet: SheetState,
    private val snackbarUtil: SnackbarUtil?,
    private val viewModel: YouScreenViewModel,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            onBoardingBottomSheet.show()
            snackbarUtil?.showSnackbar(
                actionListener = { },
            )
            // show() suspends until the sheet is shown, so finishOnBoarding runs at least 500 ms
            // after that.
            delay(500)
            viewModel.finishOnBoarding()
        }
    }
}
