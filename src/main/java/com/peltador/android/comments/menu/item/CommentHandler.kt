package com.peltador.android.comments.menu.item

import androidx.appcompat.app.AppCompatActivity
import com.peltador.android.entitlements.ECommClient
import com.peltador.android.utils.NetworkStatus
import com.peltador.android.utils.snackbar.SnackbarUtil
import java.text.NumberFormat
import com.peltador.android.navigation.factory.CommentActivityIntentFactory
import kotlinx.coroutines.CoroutineDispatcher

/**
 * A binding of the app's graph, built for each activity over its host activity, the network
 * status, the snackbar helper, the reader's account, the comment-count formatter and the IO and
 * main dispatchers, and set on SingleArticleActivity. The article menu's comments entry and the
 * section front's footer (SectionFrontFooter.openComments) open the comments screen
 * through it.
 */
class CommentHandler(
    private val activity: AppCompatActivity,
    private val networkStatus: NetworkStatus,
    private val snackbarUtil: SnackbarUtil,
    private val eCommClient: ECommClient,
    private val commentFormatter: NumberFormat,
    private val ioDispatcher: CoroutineDispatcher,
    private val mainDispatcher: CoroutineDispatcher,
) {
    /**
     * Opens the comments screen of the asset at [uri] when the device is online, else tells the
     * reader there is no network. The comments screen takes the asset alone: the section
     * name and the formatted comment count are not handed on.
     */
    fun openCommentsScreen(sectionName: String?, uri: String, commentCount: String?) {
        if (networkStatus.isConnected()) {
            activity.startActivity(CommentActivityIntentFactory.createCommentsIntent(activity, uri, null))
        } else {
            snackbarUtil.showNoNetworkMessage()
        }
    }
}
