/*
 * Returns a one-element list holding the string that appVersion() returns.
 */
package com.peltador.android.feedback.diagnostics

internal suspend fun DiagnosticFieldCollectorImpl.buildConfigInner(): List<String> =
        listOf(appVersion())
