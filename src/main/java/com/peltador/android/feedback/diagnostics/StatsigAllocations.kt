/*
 * Runs callAllocations for this collector inside callGuard and returns its result.
 */
package com.peltador.android.feedback.diagnostics

suspend fun statsigAllocations(collector: DiagnosticFieldCollectorImpl) = callGuard(collector) {
    callAllocations(collector)
}
