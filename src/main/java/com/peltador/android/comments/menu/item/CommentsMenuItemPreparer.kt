package com.peltador.android.comments.menu.item

import androidx.appcompat.app.AppCompatActivity
import com.peltador.android.comments.menu.view.MenuCommentsView
import com.peltador.android.utils.NetworkStatus
import com.peltador.android.utils.snackbar.SnackbarUtil

/**
 * A binding of the app's graph, built over the host activity, its comments menu view, the network status
 * and the snackbar helper, and set on SingleArticleActivity. No code reads a member of it.
 */
class CommentsMenuItemPreparer(
    private val activity: AppCompatActivity,
    private val menuCommentsView: MenuCommentsView,
    private val networkStatus: NetworkStatus,
    private val snackbarUtil: SnackbarUtil,
)
