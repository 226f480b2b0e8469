/*
 * Hides the sheet in the stored scope and cancels the dismiss job once that hide job ends.
 */
package com.peltador.android.libs.messagingarchitecture.core

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
class SheetDismissJob(
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val dismissJob: Deferred<Unit>
) {

    suspend operator fun invoke() {
        // Launched in the stored scope, so invoke returns without waiting for sheetState.hide().
        val sheetChangeJob = scope.launch {
            sheetState.hide()
        }
        // The handler runs on every ending, normal, failed or cancelled, so the dismiss job is
        // cancelled even if hide() throws.
        sheetChangeJob.invokeOnCompletion {
            dismissJob.cancelDismissJob(it)
        }
    }

    companion object {

        /**
         * The cause is ignored, so the dismiss job is cancelled without it.
         */
        private fun Deferred<Unit>.cancelDismissJob(cause: Throwable?) = cancel()
    }
}
