/*
 * Wraps the app environment's Statsig data freshness value in a one-item list, evaluated under
 * callGuard.
 */
package com.peltador.android.feedback.diagnostics

suspend fun statsigDataFreshness(collector: DiagnosticFieldCollectorImpl) = callGuard(collector) {
    listOf(getAppEnvironment(collector).statsigDataFreshness())
}
