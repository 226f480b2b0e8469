/*
 * Callback that tells the view model onboarding was dismissed, for any cause, including null.
 */
package com.peltador.android.features.you.youtab.composable

import com.peltador.android.features.you.youtab.YouScreenViewModel

private class OnBoardingErrorHandler(private val viewModel: YouScreenViewModel) :
    (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        viewModel.onBoardingDismissed()
    }
}
