/*
 * Flattens the nested linkedSubscriptions() lists into one list, giving the single entry "None"
 * when no entries remain.
 */
package com.peltador.android.feedback.diagnostics

internal suspend fun DiagnosticFieldCollectorImpl.entitlementsLinkedInner(): List<String> =
    linkedSubscriptions().flatten().ifEmpty { listOf("None") }
