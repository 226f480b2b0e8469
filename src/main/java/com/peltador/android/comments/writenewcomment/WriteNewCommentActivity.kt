/*
 * Builds the intent for the standalone comment form and hosts the form, turning its outcome into
 * the activity's result. The extras are written under fixed keys, three of them the same strings
 * ViewingCommentsActivity reads, and the optional reply data is added only when present. Inside
 * the activity, one nullable state holds the dialog the screen last asked for; the when block
 * below the screen draws it, and each button clears that state before calling the dialog's own
 * handler.
 */
package com.peltador.android.comments.writenewcomment

import android.content.Context
import android.content.Intent
import android.app.Activity
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.peltador.android.comments.common.PanelAlertDialog
import com.peltador.android.comments.common.SubmitCommentErrorAlertDialog
import com.peltador.android.comments.mvi.newcomment.state.WriteNewCommentUIState
import com.peltador.android.comments.ui.theme.CommentsTheme
import com.peltador.android.comments.writenewcomment.view.SaveDraftCommentAlertDialog
import com.peltador.android.comments.writenewcomment.view.WriteNewCommentScreen
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AppTheme
import unnamed.FeatureFlags

/**
 * isReply defaults to false and the two nullable parameters default to null, so a plain new
 * comment needs only the context and the article's URL and URI.
 */
internal fun createWriteNewCommentIntent(
    context: Context,
    isReply: Boolean = false,
    articleUrl: String,
    articleUri: String,
    commenterName: String? = null,
    commentParentID: Long? = null,
): Intent {
    return Intent(context, WriteNewCommentActivity::class.java)
        .also {
            // The branching-replies flag is written as true on every call, under the key
            // ViewingCommentsActivity reads as EXTRA_BRANCHING_REPLIES.
            it.putExtra("com.peltador.android.extra.ENABLE_COMMENTS_NODE", true)
            it.putExtra("com.peltador.android.extra.ASSET_URL", articleUrl)
            it.putExtra("com.peltador.android.extra.ASSET_URI", articleUri)
            it.putExtra("isReply", isReply)
            // A null name or parent id writes no extra at all, so the key is absent from the
            // intent rather than holding a null value.
            commenterName?.let { name -> it.putExtra("replyName", name) }
            commentParentID?.let { id -> it.putExtra("parentCommentId", id) }
        }
}

/**
 * Hosts [WriteNewCommentScreen] on its own, for the callers that open the form with
 * [createWriteNewCommentIntent]: the intent's extras are the view model's saved-state arguments.
 * Posting ends it with RESULT_OK and the kind of result as [EXTRA_FINISH_RESULT]; Cancel ends it
 * with RESULT_CANCELED. The screen's dialogs are drawn here, since no panel hosts them.
 */
@AndroidEntryPoint
class WriteNewCommentActivity : Hilt_WriteNewCommentActivity() {

    @Inject
    lateinit var featureFlagUtil: FeatureFlags

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            AppTheme {
                CommentsTheme {
                    // remember keeps the dialog across recompositions but not across a recreated
                    // activity. Setting it to null removes the dialog, and a Flag dialog or null
                    // draws nothing here.
                    var alertDialog by remember { mutableStateOf<PanelAlertDialog?>(null) }
                    // onFinish sends the Finish value's class simple name, not the value itself,
                    // so a caller reading EXTRA_FINISH_RESULT learns only which kind of finish
                    // happened.
                    WriteNewCommentScreen(
                        onFinish = { finish ->
                            setResult(
                                Activity.RESULT_OK,
                                Intent().putExtra(EXTRA_FINISH_RESULT, finish::class.java.simpleName),
                            )
                            finish()
                        },
                        onClose = {
                            setResult(Activity.RESULT_CANCELED)
                            finish()
                        },
                        onShowAlertDialog = { alertDialog = it },
                    )
                    // Every choice closes the dialog first, then runs the screen's own action.
                    when (val dialog = alertDialog) {
                        is PanelAlertDialog.SaveDraft -> SaveDraftCommentAlertDialog(
                            onDismiss = { alertDialog = null; dialog.onDismiss() },
                            onConfirm = { alertDialog = null; dialog.onConfirm() },
                            onDiscard = { alertDialog = null; dialog.onDiscard() },
                        )
                        is PanelAlertDialog.SubmitError -> SubmitCommentErrorAlertDialog(
                            onDismissRequest = { alertDialog = null; dialog.onDismiss() },
                            onConfirmClick = { alertDialog = null; dialog.onDismiss() },
                            title = dialog.message,
                        )
                        is PanelAlertDialog.Error -> SubmitCommentErrorAlertDialog(
                            onDismissRequest = { alertDialog = null; dialog.onDismiss() },
                            onConfirmClick = { alertDialog = null; dialog.onDismiss() },
                            title = dialog.message,
                        )
                        is PanelAlertDialog.Flag, null -> Unit
                    }
                }
            }
        }
    }

    /**
     * EXTRA_FINISH_RESULT is public so callers can read the result intent with the same key.
     */
    companion object {
        /** The simple name of the [WriteNewCommentUIState.Finish] the comment was posted with. */
        const val EXTRA_FINISH_RESULT = "com.peltador.android.extra.WRITE_COMMENT_RESULT"
    }
}
