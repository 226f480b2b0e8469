package unnamed

import com.peltador.android.feedback.diagnostics.DiagnosticFieldKey

/**
 * The attribute name each diagnostic field is reported under: its display label.
 */
object AttributeNames {
    val labels: Map<DiagnosticFieldKey, String> = DiagnosticFieldKey.entries.associateWith { it.label }
}
