/*
 * Returns the list from the collector's callUpgradeHistory, passed through as it is.
 */
package com.peltador.android.feedback.diagnostics

internal class CollectAppUpgradeHistoryBody(private val collector: DiagnosticFieldCollectorImpl) {
    suspend fun invoke(): List<String> = collector.callUpgradeHistory()
}
