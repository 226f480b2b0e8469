package com.peltador.android.comments.comments.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.peltador.android.comments.ui.view.CommentActionBarAction

/**
 * Opens the system share sheet for a comment: the link [url] as the text, [title] as the subject
 * and the chooser's title.
 */
fun CommentActionBarAction.Share.launchShareWithUrl(context: Context, url: String, title: String) {
    val send = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_SUBJECT, title)
        putExtra(Intent.EXTRA_TEXT, url)
    }
    val chooser = Intent.createChooser(send, title)
    // Outside an activity the chooser needs a task of its own.
    if (context !is Activity) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(chooser)
}
