/*
 * Returns the entitlements() list, or the single entry "None" when it is empty.
 */
package com.peltador.android.feedback.diagnostics

internal suspend fun DiagnosticFieldCollectorImpl.entitlementsAnonInner(): List<String> =
    entitlements().ifEmpty { listOf("None") }
