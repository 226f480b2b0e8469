/*
 * Runs callTruncatedValue for this collector inside callGuard and returns its result.
 */
package com.peltador.android.feedback.diagnostics

suspend fun tcfString(collector: DiagnosticFieldCollectorImpl) = callGuard(collector) {
    callTruncatedValue(collector)
}
