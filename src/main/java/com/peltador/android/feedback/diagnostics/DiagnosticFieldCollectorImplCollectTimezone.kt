/*
 * Turns the zone from timeZoneProvider into one value through callTimeZone.
 */
package com.peltador.android.feedback.diagnostics

internal suspend fun DiagnosticFieldCollectorImpl.collectTimezone(): List<String> {
    return guard {
        val tz = timeZoneProvider()
        listOf(callTimeZone(tz))
    }
}
