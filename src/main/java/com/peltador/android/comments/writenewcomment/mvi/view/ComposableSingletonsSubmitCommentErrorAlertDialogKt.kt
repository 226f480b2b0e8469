/*
 * Keeps composable lambdas for the submit-error dialog in one object for reuse: a button label and
 * two variants of the dialog.
 */
package com.peltador.android.comments.writenewcomment.mvi.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.peltador.android.comments.R
import com.peltador.android.comments.common.SubmitCommentErrorAlertDialog

object `ComposableSingletons$SubmitCommentErrorAlertDialogKt` {
    internal val lambda_1: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(id = R.string.submit_comment_error_dialog_positive_button), style = MaterialTheme.typography.button)
    }
    /**
     * Both variants pass empty callbacks; this one passes null as the third argument, and the next
     * passes a fixed wait message.
     */
    internal val lambda_2: @Composable () -> Unit = { SubmitCommentErrorAlertDialog({}, {}, null) }
    internal val lambda_3: @Composable () -> Unit = {
        SubmitCommentErrorAlertDialog({}, {}, "Please wait longer before posting another comment")
    }
}
