/*
 * Returns the AB-test values from the collector's callAbTestValues, passed through without
 * filtering.
 */
package com.peltador.android.feedback.diagnostics

internal class CollectAbTestsBody(private val collector: DiagnosticFieldCollectorImpl) {
    suspend fun invoke(): List<String> = collector.callAbTestValues()
}
