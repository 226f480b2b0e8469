/*
 * Runs gppStringInner inside guard and returns whatever list guard yields.
 */
package com.peltador.android.feedback.diagnostics

internal suspend fun DiagnosticFieldCollectorImpl.gppString(): List<String> =
    guard { gppStringInner() }
