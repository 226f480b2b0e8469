/*
 * Puts the feature flags' agent ID into a one-element list, and a blank ID such as "" or "  "
 * becomes "N/A".
 */
package com.peltador.android.feedback.diagnostics

internal class CollectAgentIdBody(private val collector: DiagnosticFieldCollectorImpl) {
    suspend fun invoke(): List<String> = listOf(
        collector.getFeatureFlags().agentId.ifBlank { "N/A" },
    )
}
