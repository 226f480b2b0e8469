package com.peltador.android.comments.comments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AlertDialog
import com.peltador.android.comments.R
import com.peltador.android.comments.comments.view.CommentsContent
import com.peltador.android.comments.comments.view.CommentsStartDestination
import com.peltador.android.comments.navigation.ViewCommentsScreen
import com.peltador.android.comments.theme.NytCommentsTheme
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AppTheme

/**
 * The positive button uses the post-success label whatever title and message are passed, and only
 * dismisses the dialog.
 */
internal fun showAlertDialog(context: Context, title: Int, message: Int) {
    AlertDialog.Builder(context).setTitle(title).setMessage(message).setPositiveButton(
        R.string.success_posting_comment_dialog_positive_button
    ) { dialog, _ -> dialog.dismiss() }.show()
}

internal fun Context.startScreen(
    screen: ViewCommentsScreen = ViewCommentsScreen.ViewComments,
    articleUrl: String,
    articleUri: String?,
    totalComments: String,
    isCommentsBranchingRepliesEnabled: Boolean
) {
    // Every launch through this helper passes 0L after totalComments. Screen defaults to
    // ViewComments.
    startActivity(
        ViewingCommentsActivity.newIntent(
            this,
            screen,
            articleUrl,
            articleUri,
            totalComments,
            0L,
            isCommentsBranchingRepliesEnabled = isCommentsBranchingRepliesEnabled,
        )
    )
}

/**
 * The comments of one article on a screen of their own: the comments panel's navigation over the
 * built comments screens, started at the [ViewCommentsScreen] the intent names (a thread for
 * [ViewCommentsScreen.ViewCommentThread] and [ViewCommentsScreen.ViewCommentThreadDeeplink], the
 * reply form for [ViewCommentsScreen.NewComment] with a parent comment, else the list). The
 * screens load the comments and their counts for the article themselves; closing the panel ends
 * the activity.
 */
@AndroidEntryPoint
class ViewingCommentsActivity : Hilt_ViewingCommentsActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val screen = ViewCommentsScreen.from(intent.getStringExtra(EXTRA_SCREEN).orEmpty())
        val commentId = intent.getLongExtra(EXTRA_COMMENT_ID, 0L)
        val startDestination = CommentsStartDestination.from(
            commentId = commentId.takeIf {
                screen == ViewCommentsScreen.ViewCommentThread || screen == ViewCommentsScreen.ViewCommentThreadDeeplink
            },
            assetUri = intent.getStringExtra(EXTRA_ASSET_URI),
            replyToParentId = commentId.takeIf { screen == ViewCommentsScreen.NewComment && it > 0L },
        )
        val isBranchingRepliesEnabled = intent.getBooleanExtra(EXTRA_BRANCHING_REPLIES, false)
        setContent {
            AppTheme {
                // The panel's dialogs are drawn outside its own theme: the screen provides it.
                NytCommentsTheme(isBranchingRepliesEnabled) {
                    CommentsContent(
                        enabled = isBranchingRepliesEnabled,
                        commentsUrl = intent.getStringExtra(EXTRA_ASSET_URL),
                        startDestination = startDestination,
                        onDismiss = { finish() },
                    )
                }
            }
        }
    }

    companion object {
        private const val EXTRA_SCREEN = "com.peltador.android.comments.extra.SCREEN"
        private const val EXTRA_ASSET_URL = "com.peltador.android.extra.ASSET_URL"
        private const val EXTRA_ASSET_URI = "com.peltador.android.extra.ASSET_URI"
        private const val EXTRA_TOTAL_COMMENTS = "com.peltador.android.comments.extra.TOTAL_COMMENTS"
        private const val EXTRA_COMMENT_ID = "com.peltador.android.comments.extra.COMMENT_ID"
        private const val EXTRA_BRANCHING_REPLIES = "com.peltador.android.extra.ENABLE_COMMENTS_NODE"

        /**
         * Opens [screen] (its route) for the article at [articleUrl]; [commentId] is the thread's
         * or the replied-to comment's id (0 for none).
         */
        fun newIntent(
            context: Context,
            screen: ViewCommentsScreen,
            articleUrl: String,
            articleUri: String?,
            totalComments: String,
            commentId: Long,
            isCommentsBranchingRepliesEnabled: Boolean,
        ): Intent = Intent(context, ViewingCommentsActivity::class.java)
            .putExtra(EXTRA_SCREEN, screen.route)
            .putExtra(EXTRA_ASSET_URL, articleUrl)
            .putExtra(EXTRA_ASSET_URI, articleUri)
            .putExtra(EXTRA_TOTAL_COMMENTS, totalComments)
            .putExtra(EXTRA_COMMENT_ID, commentId)
            .putExtra(EXTRA_BRANCHING_REPLIES, isCommentsBranchingRepliesEnabled)
    }
}
