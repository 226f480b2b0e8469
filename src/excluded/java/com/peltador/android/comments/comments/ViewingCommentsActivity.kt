package com.peltador.android.comments.comments

import android.content.Context
import androidx.appcompat.app.a
import com.peltador.android.comments.R
import com.peltador.android.comments.navigation.ViewCommentsScreen

/**
 * The positive button uses the post-success label whatever title and message are passed, and only
 * dismisses the dialog.
 */
internal fun showAlertDialog(context: Context, title: Int, message: Int) {
    a.a(context).o(title).e(message).setPositiveButton(
        R.string.success_posting_comment_dialog_positive_button
    ) { dialog, _ -> dialog.dismiss() }.p()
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
