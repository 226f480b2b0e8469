package com.peltador.android.comments.menu.item

import androidx.appcompat.app.AppCompatActivity
import com.peltador.android.entitlements.ECommClient
import com.peltador.android.utils.NetworkStatus
import com.peltador.android.utils.snackbar.SnackbarUtil
import java.text.NumberFormat
import kotlinx.coroutines.CoroutineDispatcher

/**
 * A binding of the app's graph, built for each activity over its host activity, the network
 * status, the snackbar helper, the reader's account, the comment-count formatter and the IO and
 * main dispatchers, and set on SingleArticleActivity. Its one caller in the tree
 * (SectionFrontFooter.openComments, waiting) opens the comments screen through it, which is not
 * in the tree.
 */
class CommentHandler(
    private val activity: AppCompatActivity,
    private val networkStatus: NetworkStatus,
    private val snackbarUtil: SnackbarUtil,
    private val eCommClient: ECommClient,
    private val commentFormatter: NumberFormat,
    private val ioDispatcher: CoroutineDispatcher,
    private val mainDispatcher: CoroutineDispatcher,
)
