/*
 * Returns the privacy TCF string as one value, or a placeholder when it is null.
 */
package com.peltador.android.feedback.diagnostics

internal suspend fun DiagnosticFieldCollectorImpl.collectTcfString(): List<String> {
    return guard {
        val raw = privacy.callTcfString()
        val tcfString = raw ?: "not present"
        listOf(tcfString)
    }
}
