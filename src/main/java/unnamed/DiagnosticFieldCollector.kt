package unnamed

/**
 * Gathers the diagnostics attached to a feedback report, one entry per field, in a fixed order.
 */
interface DiagnosticFieldCollector {
    suspend fun collect(): List<DiagnosticField>
}
