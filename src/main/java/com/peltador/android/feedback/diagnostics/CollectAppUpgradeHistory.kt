/*
 * Runs the upgrade history lookup by handing CollectAppUpgradeHistoryBody's invoke to the
 * collector's callGuard and returning whatever callGuard yields.
 */
package com.peltador.android.feedback.diagnostics

import kotlinx.coroutines.CoroutineScope

internal class CollectAppUpgradeHistory(private val collector: DiagnosticFieldCollectorImpl) {
    suspend operator fun invoke(scope: CoroutineScope): List<String> = collector.callGuard(
        block = CollectAppUpgradeHistoryBody(collector)::invoke,
    )
}
