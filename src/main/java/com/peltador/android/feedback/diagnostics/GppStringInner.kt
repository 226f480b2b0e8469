/*
 * Returns the agentIds() list unchanged, with no empty-case substitute.
 */
package com.peltador.android.feedback.diagnostics

internal suspend fun DiagnosticFieldCollectorImpl.gppStringInner(): List<String> = agentIds()
