/*
 * Runs localeInner inside guard and returns whatever list guard yields.
 */
package com.peltador.android.feedback.diagnostics

internal suspend fun DiagnosticFieldCollectorImpl.locale(): List<String> =
    guard { localeInner() }
