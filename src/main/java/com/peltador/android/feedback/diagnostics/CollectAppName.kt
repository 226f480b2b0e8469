/*
 * Runs the app name lookup by handing CollectAppNameBody's invoke to the collector's callGuard and
 * returning whatever callGuard yields.
 */
package com.peltador.android.feedback.diagnostics

import kotlinx.coroutines.CoroutineScope

internal class CollectAppName(private val collector: DiagnosticFieldCollectorImpl) {
    suspend operator fun invoke(scope: CoroutineScope): List<String> = collector.callGuard(
        block = CollectAppNameBody(collector)::invoke,
    )
}
