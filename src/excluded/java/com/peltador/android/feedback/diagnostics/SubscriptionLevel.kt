/*
 * Returns the name of the current subscription's level as a one-item list, built inside callGuard.
 */
package com.peltador.android.feedback.diagnostics

suspend fun subscriptionLevel(collector: DiagnosticFieldCollectorImpl) = callGuard(collector) {
    listOf(getUserData(collector).currentSubscription().subscriptionLevel().name)
}
