/*
 * Keeps composable lambdas for the save-draft dialog as fields of one object so callers reuse a
 * single instance each: two button labels, a title, and the dialog itself.
 */
package com.peltador.android.comments.writenewcomment.mvi.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.peltador.android.comments.R
import com.peltador.android.comments.writenewcomment.view.SaveDraftCommentAlertDialog

object `ComposableSingletons$SaveDraftCommentAlertDialogKt` {
    /**
     * The RowScope receiver matches button content; the positive label uses button typography,
     * while the negative one below uses body1.
     */
    internal val lambda_1: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(id = R.string.save_draft_comment_dialog_positive_button), style = MaterialTheme.typography.button)
    }
    internal val lambda_2: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(id = R.string.save_draft_comment_dialog_negative_button), style = MaterialTheme.typography.body1)
    }
    internal val lambda_3: @Composable () -> Unit = {
        Text(text = stringResource(id = R.string.save_draft_comment_dialog_title), style = MaterialTheme.typography.h6)
    }
    /**
     * Three no-op callbacks let the dialog render while clicks do nothing.
     */
    internal val lambda_4: @Composable () -> Unit = { SaveDraftCommentAlertDialog({}, {}, {}) }
}
