/*
 * Builds and shows an error dialog whose message is the given format string filled with the
 * configured title. Cancelling or pressing either button calls endAction with an empty string. The
 * positive button also sends feedback text, using the real error when there is one. When a log is
 * present, that button also writes the log with passwords scrubbed, under a fresh report id.
 */
package com.peltador.android.subauth.util

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import com.google.common.base.Optional
import com.peltador.android.subauth.R
import com.peltador.android.subauth.login.LoginInjectables
import java.util.UUID
import unnamed.EcommErrorDialog
fun Activity.showEcommErrorDialog(
    injected: LoginInjectables,
    errorMessage: String,
    realError: Optional<String>,
    log: Optional<String>,
    endAction: Function1<in String, Unit>
): Dialog {
    val errorTitle = String.format(errorMessage, injected.presenter.config().title)
    return EcommErrorDialog
        .builder()
        .title(injected.presenter.errorDialogTitle())
        .message(errorTitle)
        .onCancel(DialogInterface.OnCancelListener { _ -> endAction.invoke("") })
        .onNegative(DialogInterface.OnClickListener { _, _ -> endAction.invoke("") })
        .onPositive(DialogInterface.OnClickListener { _, i ->
            endAction.invoke("")
            // A report id exists only when there is a log to tie it to, so without a log the
            // feedback callback gets null.
            val reportId: String? = if (log.isPresent) UUID.randomUUID().toString() else null
            // prefer the real error over the formatted message, if available
            val emailRealError = if (realError.isPresent) realError.get() else errorTitle
            injected.feedbackCallback.onStrings(
                reportId,
                getString(R.string.ecomm_email_error_header, emailRealError)
            )
            // The warning carrying the report id is logged before the scrubbed text. Scrubbing
            // turns "u=a&password=xyz&b=1" into "u=a&password=&b=1".
            if (log.isPresent) {
                injected.exceptionLogger.logWarning("Login error $reportId\n")

                // redact passwords
                val scrubbed = log.get().replace(Regex("&password=[^&]*"), "&password=")

                injected.exceptionLogger.logDebug(scrubbed)
                injected.exceptionLogger.clear()
            }
        }).show(this)
}
