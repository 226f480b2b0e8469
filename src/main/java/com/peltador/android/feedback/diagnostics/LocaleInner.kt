/*
 * Returns a one-element list holding the language tag of the value that localeProvider() returns.
 */
package com.peltador.android.feedback.diagnostics

internal suspend fun DiagnosticFieldCollectorImpl.localeInner(): List<String> =
        listOf(localeProvider().toLanguageTag())
