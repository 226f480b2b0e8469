/*
 * Runs boldTextInner inside guard and returns whatever list guard yields.
 */
package com.peltador.android.feedback.diagnostics

internal suspend fun DiagnosticFieldCollectorImpl.boldText(): List<String> =
    guard { boldTextInner() }
