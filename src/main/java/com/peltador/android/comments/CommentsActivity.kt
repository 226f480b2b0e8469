/*
 * Shows the comment thread for one asset and switches within the same screen between reading the
 * list and composing a comment or reply. onCreate copies any saved-bundle values back into the
 * launch intent, binds both presenters to their views, sets up the toolbar and starts an
 * asynchronous asset lookup. Only when that lookup succeeds does updateState give the asset to the
 * list presenter and let setViewState decide whether to open the compose view. The flags
 * isWriteOnly, isWriteState and savedData are set there and read again by the options menu, back
 * handling and the submit flow. A submit runs in a coroutine, and the server response decides
 * between showing a snackbar message and leaving compose mode or the screen.
 */
package com.peltador.android.comments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.inputmethod.InputMethodManager
import androidx.activity.addCallback
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import com.peltador.android.api.cms.Asset
import com.peltador.android.assetretriever.AssetRequest
import kotlinx.coroutines.rx2.rxSingle
import com.peltador.android.assetretriever.AssetRetriever
import com.peltador.android.comments.model.CommentVO
import com.peltador.android.comments.model.NewComment
import com.peltador.android.comments.presenter.CommentLayoutPresenter
import com.peltador.android.comments.presenter.CommentWriteMenuPresenter
import com.peltador.android.comments.presenter.WriteCommentPresenter
import com.peltador.android.comments.ui.CommentsLayout
import com.peltador.android.logging.NYTLogger
import com.peltador.android.utils.NetworkStatus
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.launch
import com.peltador.android.analytics.AnalyticsClient
import unnamed.SingleArticleActivityNavigator as SingleArticleNavigator
import androidx.core.graphics.drawable.DrawableCompat
import androidx.appcompat.content.res.AppCompatResources

@AndroidEntryPoint
class CommentsActivity : Hilt_CommentsActivity() {
    /**
     * Read from the WRITE_ONLY extra in setViewState; when true the compose view is the whole
     * screen, so home and back leave the activity instead of returning to the list, and
     * handleCommentResponse shows no success snackbar.
     */
    private var isWriteOnly = false
    /**
     * Draft restored from COMMENT_DATA and handed to writeCommentPresenter.setData; stays null
     * when no draft was saved.
     */
    private var savedData: NewComment? = null
    /**
     * True while composing; it controls the Post menu item in onPrepareOptionsMenu and is saved
     * under VIEW_STATE.
     */
    private var isWriteState: Boolean = false

    @Inject
    lateinit var commentWriteMenuPresenter: CommentWriteMenuPresenter

    @Inject
    lateinit var commentLayoutPresenter: CommentLayoutPresenter

    @Inject
    lateinit var writeCommentPresenter: WriteCommentPresenter

    @Inject
    lateinit var singleArticleActivityNavigator: SingleArticleNavigator

    @Inject
    lateinit var networkStatus: NetworkStatus

    @Inject
    lateinit var assetRetriever: AssetRetriever

    /**
     * Nullable because it is assigned only in initViewsAndPresenters; updateState uses a safe call
     * on it.
     */
    private var commentsLayout: CommentsLayout? = null

    @Inject
    lateinit var analyticsClient: AnalyticsClient
    /**
     * Stays false until the asset has loaded, so a back press before then takes the default back
     * path.
     */
    private var originIsSingleComment: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Copying saved values into the intent lets setViewState and checkForReplyAction read one
        // source for both fresh launches and recreation.
        savedInstanceState?.let { state ->
            intent.putExtra(VIEW_STATE, state.getBoolean(VIEW_STATE))
            intent.putExtra(COMMENT_DATA, state.getSerializable(COMMENT_DATA))
            intent.putExtra("com.peltador.android.comments.PARENT_COMMENT", state.getSerializable("com.peltador.android.comments.PARENT_COMMENT"))
        }
        // Order matters: the presenters and the toolbar must exist before setState, whose success
        // callback can open the compose view and change the toolbar.
        initViewsAndPresenters()
        initToolBar()
        setState()
        handleBackPressed()
    }

    private fun checkForReplyAction() {
        // An absent extra gives null, which makes the next submit a top-level comment.
        writeCommentPresenter.parentComment = (
            intent.getSerializableExtra("com.peltador.android.comments.PARENT_COMMENT") as CommentVO?
        )
    }

    private fun dismissWriteCommentsView() {
        // launchWhenStarted holds the UI change until the activity is at least started, so a
        // dismissal requested while stopped runs on return.
        lifecycleScope.launchWhenStarted {
            supportActionBar?.run {
                setHomeAsUpIndicator(R.drawable.ic_back_button)
                setTitle(R.string.comments)
            }
            commentLayoutPresenter.show()
            writeCommentPresenter.dismiss()
            isWriteState = false
            invalidateOptionsMenu()
        }
    }

    /**
     * dismissedAfterSubmit only matters on the exit path, where RESULT_OK tells the caller a
     * comment was posted; closing the compose view inside the screen sets no result.
     */
    private fun dismissWriteViewOrFinish(dismissedAfterSubmit: Boolean) {
        if (isWriteVisibleAndNotWriteOnly()) {
            dismissWriteCommentsView()
        } else {
            if (dismissedAfterSubmit) {
                setResult(Activity.RESULT_OK)
            }
            // Going through the dispatcher runs the callback from handleBackPressed, so the
            // single-comment redirect also applies to toolbar home and to the exit after a submit.
            onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun handleBackPressed() {
        onBackPressedDispatcher.addCallback(this, true) {
            if (isWriteVisibleAndNotWriteOnly()) {
                dismissWriteCommentsView()
            } else {
                if (originIsSingleComment) {
                    // Reopens the article screen with every extra of this intent copied over, then
                    // finishes, instead of returning to whatever launched this screen.
                    Intent(this@CommentsActivity, singleArticleActivityNavigator.singleArticleActivityClass).also {
                        intent.extras?.let { extras ->
                            it.putExtras(extras)
                        }
                        startActivity(it)
                    }
                    finish()
                } else {
                    //remove and use super for back navigation
                    remove()
                    // The callback is removed first; while it is still registered, this call would
                    // re-enter the same callback and repeat endlessly.
                    onBackPressedDispatcher.onBackPressed()
                }
            }
        }
    }

    /**
     * Returns text only for the rate-limit error, which the caller then shows; null means success.
     * Any status other than "OK", including null, throws, and onOptionsItemSelected turns that
     * into the generic error message. Any other non-empty error string is logged but still treated
     * as success.
     */
    private fun handleCommentResponse(response: WriteCommentResponse): String? {
        val status = response.status
        if (status != "OK") {
            val message = "Non-OK status on post comment: " + (status ?: "null")
            NYTLogger.error(message)
            throw IllegalStateException(message)
        }
        val error = response.error
            // Exact string comparison with the server text, so any change in wording falls through
            // to the success path.
            if ("User submitted a comment recently. Please wait before submitting another one." == error) {
                //Set the message to display later
                return getString(R.string.comment_resubmit).also { msg ->
                    if (!isWriteOnly) {
                        snackbarUtil.showText(msg)
                    }
                }
            }
            // Logged only; execution still continues to the success snackbar and a null return.
            if (!error.isNullOrEmpty()) {
                NYTLogger.error("Error msg on post comment: $error")
            }
            //Success!
            if (!isWriteOnly) {
                snackbarUtil.showText(
                    getString(R.string.comment_submitted_message)
                )
            }
            return null

    }

    private fun hideKeyboard() {
        // With no focused view there is no window token, and nothing is hidden.
        currentFocus?.let { focus ->
            (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(focus.windowToken, 0)
        }
    }

    private fun initToolBar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.run {
            // These options restore the list-mode toolbar; showWriteCommentsView later swaps only
            // the icon and the title.
            setDisplayOptions(ActionBar.DISPLAY_SHOW_HOME or ActionBar.DISPLAY_HOME_AS_UP or ActionBar.DISPLAY_SHOW_TITLE)
            setHomeAsUpIndicator(R.drawable.ic_back_button)
            setTitle(R.string.comments)
        }
    }

    private fun initViewsAndPresenters() {
        setContentView(R.layout.activity_comments)
        commentsLayout = findViewById(R.id.commentsLayout)
        commentLayoutPresenter.bind(commentsLayout)
        commentLayoutPresenter.addActionOnWriteClick {
            writeCommentPresenter.parentComment = null
            showWriteCommentsView()
        }
        commentLayoutPresenter.addReplyAction { comment ->
            writeCommentPresenter.parentComment = comment
            showWriteCommentsView()
        }
        writeCommentPresenter.bind(requireViewById(R.id.write_comment_container))
    }

    /**
     * A write-only screen never counts as a compose view to close in place, so back and home leave
     * the screen there.
     */
    private fun isWriteVisibleAndNotWriteOnly() =
        writeCommentPresenter.isViewVisible() && !isWriteOnly

    private fun setState() {
        val sectionFront: String? = intent.getStringExtra("com.peltador.android.extra.SECTION_ID")
        val assetUri: String? = intent.getStringExtra("com.peltador.android.extra.ASSET_URI")
        // The asset URI is required while the section id may be null; without the URI the screen
        // cannot load anything.
        if (assetUri == null) {
            NYTLogger.error("CommentsActivity, cannot setState() with assetUri == null")
            finish() // weird state, exit activity
            return
        }
        // rxSingle turns the suspend lookup into a Single that runs on the io scheduler and
        // delivers on the main thread. Any error logs and finishes the activity, so updateState
        // and setViewState never run.
        compositeDisposable += rxSingle { assetRetriever.retrieveAsset(AssetRequest.AssetRequestBuilder(assetUri), null) }
                .toObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = { t ->
                    NYTLogger.error(t, "Error in ${this@CommentsActivity.javaClass}")
                    finish() // weird state, exit activity
                }) { currentAsset ->
                    updateState(currentAsset, sectionFront)
                }
    }

    private fun setViewState() {
        // Missing extra means false.
        isWriteOnly = intent.getBooleanExtra("com.peltador.android.comments.WRITE_ONLY", false)
        if (intent.hasExtra(VIEW_STATE)) {
            isWriteState = intent.getBooleanExtra(VIEW_STATE, false)
            // COMMENT_DATA may accompany VIEW_STATE; without it no draft is restored.
            savedData = intent.getSerializableExtra(COMMENT_DATA) as NewComment?
        } else {
            // Without VIEW_STATE, such as on a fresh launch, the compose view opens only in
            // write-only mode.
            isWriteState = isWriteOnly
        }

        if (isWriteState) {
            // In write state, the parent comment is taken from the extra; without it the comment
            // is top-level.
            checkForReplyAction()
        }
        // The draft is set before showWriteCommentsView below is called.
        savedData?.let { writeCommentPresenter.setData(it) }

        if (isWriteOnly || isWriteState) {
            showWriteCommentsView()
        }
    }

    /**
     * When offline, the network message replaces the given text whatever the real cause was.
     */
    private fun showErrorMessage(errorMessage: String) = snackbarUtil.showText(
        if (!networkStatus.isConnected()) getString(R.string.no_network_message) else errorMessage
    )

    private fun showWriteCommentsView() {
        // Prevents repeated toolbar and presenter swaps when write or reply is tapped while
        // already composing.
        if (writeCommentPresenter.isViewVisible()) return

        lifecycleScope.launchWhenStarted {
            supportActionBar?.let {
                val drawable = AppCompatResources.getDrawable(this@CommentsActivity, R.drawable.ic_close)!!
                // The close icon is tinted with content_primary before it replaces the back arrow.
                DrawableCompat.setTint(drawable, this@CommentsActivity.getColor(R.color.content_primary))
                it.setHomeAsUpIndicator(drawable)
                it.setTitle(R.string.compose)
            }

            // Set inside the deferred block so invalidateOptionsMenu below sees the new value and
            // shows Post.
            isWriteState = true
            commentLayoutPresenter.dismiss()
            writeCommentPresenter.show()
            invalidateOptionsMenu()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.comments_write, menu)
        // Post visibility is decided later in onPrepareOptionsMenu, which runs again after each
        // invalidateOptionsMenu call.
        commentWriteMenuPresenter.attachMenu(menu)
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        writeCommentPresenter.unbind()
        commentWriteMenuPresenter.detachMenu()
        commentLayoutPresenter.unbind()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val itemId = item.itemId
        // The keyboard is hidden first so it does not stay open over the list or the previous
        // screen.
        if (itemId == android.R.id.home) {
            hideKeyboard()
            dismissWriteViewOrFinish(false)
        } else if (itemId == R.id.submit_comment) {
            lifecycleScope.launch {
                try {
                    // A null response ends the coroutine with no message and no navigation.
                    val response = writeCommentPresenter.submitComment() ?: return@launch
                    val msg = handleCommentResponse(response)
                    if (msg != null) {
                        showErrorMessage(msg)
                    } else {
                        dismissWriteViewOrFinish(true)
                    }
                } catch (e: Exception) {
                    // Also catches the IllegalStateException that handleCommentResponse throws for
                    // a non-OK status.
                    NYTLogger.error(e, "Error in ${this.javaClass}")
                    val errMsg = getString(R.string.comment_generic_error)
                    showErrorMessage(errMsg)
                }
            }
        } else {
            return super.onOptionsItemSelected(item)
        }
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        super.onPrepareOptionsMenu(menu)
        val postButton = menu.findItem(R.id.submit_comment)
        if (postButton != null) {
            // Post shows only while composing, either in write state or on a write-only screen.
            postButton.isVisible = isWriteState || isWriteOnly
        }
        return true
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        // Set before calling super, so the tab position is in place before the base class restores
        // view state; a missing key gives tab 0.
        commentLayoutPresenter.tabletTabPosition = savedInstanceState.getInt(TAB_POSITION, 0)
        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        analyticsClient.trackScreen(3)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // VIEW_STATE, COMMENT_DATA and the parent comment are the three keys onCreate copies back
        // into the intent.
        outState.putBoolean(VIEW_STATE, isWriteState)
        outState.putSerializable(COMMENT_DATA, writeCommentPresenter.getData())
        outState.putSerializable("com.peltador.android.comments.PARENT_COMMENT", writeCommentPresenter.parentComment)
        outState.putSerializable(TAB_POSITION, commentLayoutPresenter.currentTabPosition)
        // Saved only when an asset has loaded.
        commentLayoutPresenter.currentAsset?.let { outState.putString("com.peltador.android.extra.ASSET_URI", it.safeUri) }
    }

    /**
     * Runs on the main thread after the asset loads: the list gets the tab name and the asset, the
     * origin flag is read, the compose state is set up, then the adapter is reset.
     */
    fun updateState(asset: Asset, sectionFront: String?) {
        with(commentLayoutPresenter) {
            setTableTabName(intent.getStringExtra("com.peltador.android.comments.CURRENT_TAB"))
            setCurrentAsset(asset, sectionFront)
        }
        originIsSingleComment = intent.getBooleanExtra("com.peltador.android.comments.ORIGIN_SINGLE_COMMENT", false)
        setViewState()
        commentsLayout?.resetAdapter()
    }

    companion object {
        private const val VIEW_STATE = "view_state"
        private const val COMMENT_DATA = "comment_data"
        private const val TAB_POSITION = "tab_position"
        /**
         * Writes the extras setState reads; for example putExtrasAsset(asset, null) stores the
         * asset's safeUri and a null section id, which setState accepts.
         */
        fun Intent.putExtrasAsset(
            asset: Asset,
            sectionFront: String?
        ): Intent {
            return putExtra("com.peltador.android.extra.ASSET_URI", asset.safeUri)
                .putExtra("com.peltador.android.extra.SECTION_ID", sectionFront)
        }
    }
}
