/*
 * Runs callKeyValuePairs for this collector inside callGuard and returns its result.
 */
package com.peltador.android.feedback.diagnostics

suspend fun purrDirectives(collector: DiagnosticFieldCollectorImpl) = callGuard(collector) {
    callKeyValuePairs(collector)
}
