/*
 * Presents a comments panel: it attaches to a CommentsLayout, keeps comment writing behind a login
 * check and a comments-open check, and shows or hides tabs based on a comment summary. bind stores
 * the layout, listens for page changes, sets up the tablet write and reply intents, and starts
 * collecting Runnables from loginRequiringActionListener so that each one passes through the login
 * gate. setCurrentAsset supplies the asset that the write checks, the tab refresh and the intents
 * all read. Every coroutine runs in the activity's lifecycleScope, so activity must be set before
 * bind. unbind ends that collection and detaches the layout.
 */
package com.peltador.android.comments.presenter

import android.app.Activity
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.peltador.android.api.cms.Asset
import com.peltador.android.comments.model.CommentVO
import com.peltador.android.comments.ui.CommentsLayout
import com.peltador.android.entitlements.ECommClient
import com.peltador.android.logging.NYTLogger
import com.peltador.android.navigation.factory.CommentActivityIntentFactory
import com.peltador.android.store.comments.CommentMetaStore
import com.peltador.android.store.comments.CommentSummaryStore
import com.peltador.android.subauth.util.RegiInterface
import com.peltador.android.utils.DeviceUtils
import com.peltador.android.utils.snackbar.SnackbarUtil
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.rx2.asFlow
import unnamed.ActivityAnalytics
import unnamed.Presenter

open class CommentLayoutPresenter : Presenter<CommentsLayout?>, ViewPager.OnPageChangeListener {
    private var commentsLayout: CommentsLayout? = null
    lateinit var commentMetaStore: CommentMetaStore
    lateinit var commentSummaryStore: CommentSummaryStore
    var currentAsset: Asset? = null
    var tabletTabPosition = 0
    lateinit var snackbarUtil: SnackbarUtil
    lateinit var activity: Activity
    lateinit var eCommClient: ECommClient
    /**
     * Filled by setTabletActions on tablets or by addReplyAction, and cleared to null in unbind.
     */
    var replyAction: Function1<CommentVO?, Unit?>? = null
        private set
    private var tabletTabName: String? = null
    private var sectionId: String? = null
    lateinit var activityAnalytics: ActivityAnalytics
    lateinit var compositeDisposable: CompositeDisposable
    /**
     * Runnables pushed here run only after the login gate. unbind completes this subject, so a
     * later bind collects nothing from it.
     */
    val loginRequiringActionListener: PublishSubject<Runnable> = PublishSubject.create()
    /**
     * Holds the collection that waits for a login, so that a newer login prompt can cancel the
     * older one.
     */
    private var pendingLoginActionJob: Job? = null
    /**
     * Does nothing until bind has stored a layout. Each call replaces the layout's write listener.
     */
    fun addActionOnWriteClick(runnable: Runnable?) {
        commentsLayout?.let { layout ->
            layout.setWriteClickListener {
                doIfLoggedInOrLoginAndDo(Runnable {
                    // With no asset set, a tap that passes the login gate does nothing and shows
                    // no message.
                    if (currentAsset == null) return@Runnable
                    coroutineScope.launch {
                        try {
                            // The store lookups run on the IO dispatcher, and the result comes
                            // back on the lifecycle scope's thread for the UI work below.
                            val canSubmit = withContext(Dispatchers.IO) {
                                // Both lookups always run; comments count as enabled when no metadata is found
                                val commentsEnabled = commentMetaStore.getCommentMetadata(
                                    currentAsset?.url ?: ""
                                )?.commentsEnabled() ?: true
                                // A canSubmit of 0 blocks writing even when the metadata says
                                // comments are enabled.
                                val summaryAllowsSubmit = commentSummaryStore.getCommentSummary(
                                    currentAsset?.url ?: ""
                                ).canSubmit > 0
                                commentsEnabled && summaryAllowsSubmit
                            }
                            // Both checks must pass. For example, with no metadata (counts as
                            // enabled) and canSubmit 1, the write attempt is reported and the
                            // runnable runs. With canSubmit 0, the closed snackbar shows instead.
                            if (canSubmit) {
                                activityAnalytics.reportCommentWriteAttempt(true)
                                runnable?.run()
                            } else {
                                // The snackbar shows only if the layout is still bound after the
                                // IO lookup.
                                commentsLayout?.let {
                                    snackbarUtil.showResourceWithDuration(com.peltador.android.R.string.comment_closed, 0)
                                }
                            }
                        } catch (e: Exception) {
                            NYTLogger.logException(e)
                            activityAnalytics.reportCommentWriteAttempt(false)
                            commentsLayout?.let {
                                snackbarUtil.showResourceWithDuration(com.peltador.android.R.string.comment_cant_write, 0)
                            }
                        }
                    }
                })
            }
        }
    }

    /**
     * When logged in, the action runs at once. Otherwise it runs only after the user picks login
     * and a later login change leaves the client logged in; cancelling the dialog drops it.
     */
    private fun doIfLoggedInOrLoginAndDo(action: Runnable) {
        if (eCommClient.isLoggedIn()) {
            action.run()
        } else {
            AlertDialog.Builder(activity)
                    .setTitle(com.peltador.android.R.string.comment_login_dlg_title)
                    .setMessage(com.peltador.android.R.string.comment_login_dlg_text)
                    .setPositiveButton(
                            com.peltador.android.R.string.login
                    ) { dialog, _ ->
                        dialog.cancel()
                        // Login runs in its own coroutine, and its failures are only logged. The
                        // collection below keeps waiting either way.
                        coroutineScope.launch {
                            try {
                                eCommClient.login(
                                        activity,
                                        RegiInterface.REGI_COMMENTS,
                                        "Comments"
                                )
                            } catch (e: Exception) {
                                NYTLogger.logException(e)
                            }
                        }
                        // The action runs once, on the first login-change emission while logged in;
                        // a later tap replaces any action still pending.
                        // This collection ends after that emission or when the activity's lifecycle scope is cancelled.
                        pendingLoginActionJob?.cancel()
                        pendingLoginActionJob = eCommClient
                                .loginChangedFlow()
                                .filter { eCommClient.isLoggedIn() }
                                .take(1)
                                .catch { error -> NYTLogger.logException(error) }
                                .onEach { action.run() }
                                .launchIn(coroutineScope)
                    }
                    .setNegativeButton(
                            com.peltador.android.R.string.cancel
                    ) { dialog, _ -> dialog.cancel() }
                    .show()
        }
    }

    /**
     * A tab name set through setTableTabName takes precedence. "ALL" is used when no layout is
     * bound or reading the layout throws.
     */
    private fun getCurrentTabName(): String {
        return tabletTabName ?: try {
            commentsLayout?.currentTabName ?: "ALL"
        } catch (e: Exception) {
            NYTLogger.logExceptionWithMessage(e, "Error occurred when trying to get current tab name")
            "ALL"
        }
    }

    /**
     * Returns without changes when no asset is set, and leaves the tabs untouched when
     * tryGetCommentSummary yields null. Null counts are treated as zero.
     */
    private fun handleTabVisibility() {
        coroutineScope.launch {
            commentSummaryStore.tryGetCommentSummary(
                currentAsset?.url ?: return@launch
            )?.also { summary ->
                val hasReporterReplies =
                    summary.totalReporterReplyCommentsFound?.let { it > 0 } ?: false
                // Tab 3 can show only when tab 2 is hidden. For example, 4 reporter replies and 7
                // editor selections show tab 2 and hide tab 3.
                commentsLayout?.showTab(2, hasReporterReplies)
                val hasEditorsSelection =
                    if (!hasReporterReplies) summary.totalEditorsSelectionFound?.let { it > 0 }
                        ?: false else false

                commentsLayout?.showTab(3, hasEditorsSelection)
                commentsLayout?.showTab(
                    1,
                    summary.totalRecommendationsFound?.let { it > 0 } ?: false)
            }
        }
    }

    /**
     * On non-tablets, neither the write action nor replyAction is set here.
     */
    private fun setTabletActions() {
        if (!DeviceUtils.isTablet(activity)) return
        addActionOnWriteClick(Runnable {
            activity.startActivityForResult(
                    CommentActivityIntentFactory.createWriteOnlyIntent(
                            activity,
                            currentAsset?.safeUri ?: "",
                            getCurrentTabName(),
                            sectionId
                    ),
                    WRITE_COMMENT_REQUEST_CODE
            )
        })
        // Requires a non-null comment, because the non-null assertion throws on null.
        replyAction = { comment ->
            activity.startActivityForResult(
                    CommentActivityIntentFactory.createReplyIntent(
                            activity,
                            currentAsset?.safeUri ?: "",
                            comment!!,
                            getCurrentTabName(),
                            sectionId
                    ),
                    WRITE_COMMENT_REQUEST_CODE
            )
            Unit
        }
    }

    fun addReplyAction(replyAction: ((CommentVO?) -> Unit)?) {
        this.replyAction = replyAction
    }

    /**
     * A null layout is not stored, but the subject collection below still starts.
     */
    override fun bind(commentsLayout: CommentsLayout?) {
        commentsLayout?.also {
            this.commentsLayout = it
            it.addOnPageChangeListener(this)
            setTabletActions()
        }
        // Runs until unbind completes the subject or the activity's lifecycle scope is cancelled.
        // Errors are logged and end the collection.
        loginRequiringActionListener.asFlow()
                .onEach { action -> doIfLoggedInOrLoginAndDo(action) }
                .catch { e -> NYTLogger.logExceptionWithMessage(e, "Error in CommentLayoutPresenter") }
                .launchIn(coroutineScope)
    }

    fun dismiss() {
        commentsLayout?.let {
            it.showWriteFAB(false)
            it.visibility = View.GONE
        }
    }

    /**
     * Returns 0 when no layout is bound.
     */
    val currentTabPosition: Int
        get() = commentsLayout?.currentTabPosition ?: 0

    /**
     * Setting the asset also refreshes tab visibility for it.
     */
    fun setCurrentAsset(currentAsset: Asset?, sectionId: String?) {
        this.currentAsset = currentAsset
        this.sectionId = sectionId
        handleTabVisibility()
    }

    fun setTableTabName(tabletTabName: String?) {
        this.tabletTabName = tabletTabName
    }

    /**
     * Returns true only for this presenter's request code with RESULT_OK. A cancelled write
     * returns false and shows no snackbar.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int): Boolean {
        if (requestCode == WRITE_COMMENT_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            commentsLayout?.let { layout ->
                snackbarUtil.showResourceWithDuration(com.peltador.android.R.string.comment_submitted_message, 0)
            }
            return true
        }
        return false
    }

    override fun onPageScrollStateChanged(state: Int) {}
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    /**
     * Keeps the layout's tab position in step with the pager page.
     */
    override fun onPageSelected(position: Int) {
        commentsLayout?.setTabPosition(position)
    }

    fun show() {
        commentsLayout?.let {
            it.showWriteFAB(true)
            it.visibility = View.VISIBLE
        }
    }

    /**
     * Completing the subject stops the collection started in bind. clear disposes the held
     * subscriptions but keeps the container usable.
     */
    override fun unbind() {
        loginRequiringActionListener.onComplete()
        compositeDisposable.clear()
        replyAction = null
        commentsLayout?.let {
            it.setWriteClickListener(null)
            it.removeOnPageChangeListener(this)
            commentsLayout = null
        }
    }

    /**
     * Evaluated on each access. The cast requires activity to be a LifecycleOwner.
     */
    val coroutineScope: CoroutineScope
        get() = (activity as LifecycleOwner).lifecycleScope

    val articleUrl: String
        get() = currentAsset?.urlOrEmpty ?: ""

    companion object {
        /**
         * Write and reply intents share this code, so onActivityResult handles them alike.
         */
        const val WRITE_COMMENT_REQUEST_CODE = 1
    }
}
