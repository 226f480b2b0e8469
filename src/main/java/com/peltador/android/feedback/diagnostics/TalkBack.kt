/*
 * Reports TalkBack as "Enabled" or "Disabled" in a one-item list, evaluated under callGuard.
 */
package com.peltador.android.feedback.diagnostics

suspend fun talkBack(collector: DiagnosticFieldCollectorImpl) = callGuard(collector) {
    listOf(if (getAppEnvironment(collector).isTalkBackEnabled()) "Enabled" else "Disabled")
}
