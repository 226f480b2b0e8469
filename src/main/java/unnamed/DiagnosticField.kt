package unnamed

import com.peltador.android.feedback.diagnostics.DiagnosticFieldKey

/**
 * One line group of a feedback report's diagnostics: which field, and its values (empty when the
 * field could not be read).
 */
data class DiagnosticField(
    val key: DiagnosticFieldKey,
    val values: List<String>,
)
