/*
 * Runs buildConfigInner inside guard and returns whatever list guard yields.
 */
package com.peltador.android.feedback.diagnostics

internal suspend fun DiagnosticFieldCollectorImpl.buildConfig(): List<String> =
    guard { buildConfigInner() }
