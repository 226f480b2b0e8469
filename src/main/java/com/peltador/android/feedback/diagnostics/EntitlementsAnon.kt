/*
 * Runs entitlementsAnonInner inside guard and returns whatever list guard yields.
 */
package com.peltador.android.feedback.diagnostics

internal suspend fun DiagnosticFieldCollectorImpl.entitlementsAnon(): List<String> =
    guard { entitlementsAnonInner() }
