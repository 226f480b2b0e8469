/*
 * Retry action that asks the view model to update interests again from the latest downloaded data,
 * passing true.
 */
package com.peltador.android.features.you.youtab.composable

import androidx.compose.runtime.State
import com.peltador.android.coroutinesutils.DownloadState
import com.peltador.android.features.you.youtab.YouInterestsState
import com.peltador.android.features.you.youtab.YouScreenViewModel

private class InterestsRetry(private val viewModel: YouScreenViewModel, private val interestsState: State<DownloadState<*>>) : () -> Unit {
    override fun invoke() {
        // Precondition: the current data must be a non-null YouInterestsState, or the cast throws.
        viewModel.updateInterests(interestsState.value.data as YouInterestsState, true)
    }
}
