/*
 * Runs entitlementsLinkedInner inside guard and returns whatever list guard yields.
 */
package com.peltador.android.feedback.diagnostics

internal suspend fun DiagnosticFieldCollectorImpl.entitlementsLinked(): List<String> =
    guard { entitlementsLinkedInner() }
