/*
 * Returns a one-element list holding the app name read from the collector's local store.
 */
package com.peltador.android.feedback.diagnostics

internal class CollectAppNameBody(private val collector: DiagnosticFieldCollectorImpl) {
    suspend fun invoke(): List<String> = listOf(collector.getLocalStore().appName())
}
