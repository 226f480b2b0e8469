package unnamed

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.stringResource
import com.peltador.android.R
import com.peltador.android.growthui.common.models.GrowthUIPurchaseResult
import com.peltador.android.logging.NYTLogger

/**
 * Reports failures that the app survives: the caller carries on after each call.
 */
object ErrorReporter {

    /** A purchase that failed for [failure]: reported once, and told to the reader until they dismiss it ([onDismiss]). */
    @Composable
    fun report(failure: GrowthUIPurchaseResult.FailureReason, onDismiss: () -> Unit) {
        LaunchedEffect(failure) { report(IllegalStateException("Purchase failed: $failure")) }
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.ok)) } },
            text = { Text(stringResource(R.string.generic_error_message)) },
        )
    }

    @JvmStatic
    fun report(throwable: Throwable) {
        NYTLogger.recordNonFatal(throwable)
    }

    /** A `when` met a value that none of its branches expects. */
    @JvmStatic
    fun noBranchMatched() {
        report(IllegalStateException("No when branch matched"))
    }

    /** Code that should never run did. */
    @JvmStatic
    fun unreachable() {
        report(IllegalStateException("Reached code that should be unreachable"))
    }

    @JvmStatic
    fun fail(message: String) {
        report(IllegalStateException(message))
    }
}
