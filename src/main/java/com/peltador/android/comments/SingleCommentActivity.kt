/*
 * Displays the comments fetched for a comment id carried in the launching intent, loading the
 * related asset and comments off the main thread before handing them to the list adapter. On
 * creation it checks connectivity first and sends the user home when offline; otherwise it builds
 * the layout and toolbar, starts loading, and installs a back handler. The loaded asset is kept so
 * that back, up and error paths can open the full comments screen with the same extras plus an
 * origin flag.
 */
package com.peltador.android.comments

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.addCallback
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peltador.android.BaseAppCompatActivity
import com.peltador.android.R
import com.peltador.android.api.cms.Asset
import com.peltador.android.assetretriever.AssetRequest
import com.peltador.android.assetretriever.AssetRetriever
import com.peltador.android.comments.presenter.CommentLayoutPresenter
import com.peltador.android.logging.NYTLogger
import com.peltador.android.store.comments.CommentStore
import com.peltador.android.utils.NetworkStatus
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ProgressIndicatorFragment

@AndroidEntryPoint
class SingleCommentActivity : Hilt_SingleCommentActivity() {
    @Inject
    lateinit var adapter: CommentsAdapter

    @Inject
    lateinit var networkStatus: NetworkStatus

    @Inject
    lateinit var assetRetriever: AssetRetriever

    @Inject
    lateinit var commentStore: CommentStore

    @Inject
    lateinit var commentLayoutPresenter: CommentLayoutPresenter

    /**
     * Both are set in initUI and used together to show and hide the loading indicator.
     */
    private var progressIndicatorFragment: ProgressIndicatorFragment? = null
    private var progressIndicator: View? = null
    /**
     * Stays null until asset retrieval succeeds; launchCommentList does nothing while it is null.
     */
    private var asset: Asset? = null
    private var sectionId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Checked before any layout is set, so an offline launch gets no views, data load or back
        // handler.
        if (!networkStatus.isConnected()) {
            sendHome()
            return
        }

        // Read before loadData because both the presenter and launchCommentList use it.
        sectionId = intent.getStringExtra("com.peltador.android.extra.SECTION_ID")
        initUI()
        initToolBar()
        loadData()
        handleBackPressed()
    }

    private fun handleBackPressed() {
        // Replaces the default back behaviour: back always tries to open the comment list, then
        // finishes this screen.
        onBackPressedDispatcher.addCallback(
            this,
            true,
            onBackPressed = {
                launchCommentList()
                finish()
            },
        )
    }

    private fun initToolBar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setDisplayOptions(ActionBar.DISPLAY_HOME_AS_UP or ActionBar.DISPLAY_SHOW_TITLE or ActionBar.DISPLAY_SHOW_HOME)
            setHomeAsUpIndicator(com.peltador.android.comments.R.drawable.ic_back_button)
            setTitle(com.peltador.android.comments.R.string.comments)
        }
    }

    private fun initUI() {
        setContentView(R.layout.comments_single_view)
        val recyclerView = requireViewById<RecyclerView>(R.id.commentList)
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.setAutoMeasureEnabled(true)
        recyclerView.layoutManager = linearLayoutManager
        recyclerView.adapter = adapter
        progressIndicator = findViewById(R.id.progress_indicator)
        progressIndicatorFragment = ProgressIndicatorFragment.create(supportFragmentManager)
    }

    fun loadData() {
        // A value of -1 means the extra was absent, since it is the default passed here.
        val commentId = intent.getLongExtra("com.peltador.android.extra.COMMENT_ID", -1L)
        if (commentId == -1L) {
            displayErrorAndExit()
            return
        }

        // Hidden only on the success path; on failure the screen finishes instead.
        progressIndicatorFragment?.show(progressIndicator)
        lifecycleScope.launch {
            try {
                // Asset retrieval, presenter setup and the comment fetch all run on the IO
                // dispatcher, and only the fetched comments return to the main thread for the
                // adapter.
                val comments = withContext(Dispatchers.IO) {
                    val assetRequest = AssetRequest.fromIntent(intent)
                    val result = assetRetriever.retrieveAsset(assetRequest, null)
                    // Assigned before the fetch, so a later fetch failure still leaves the asset
                    // available for launchCommentList.
                    asset = result
                    commentLayoutPresenter.setCurrentAsset(result, sectionId)
                    commentStore.fetchRecentComments(result.urlOrEmpty, commentId)
                }
                progressIndicatorFragment?.hide(progressIndicator)
                adapter.setComments(comments)
            } catch (e: Exception) {
                NYTLogger.i(e, "Failed to load deep link comment.")
                displayErrorAndExit()
            }
        }
    }

    private fun displayErrorAndExit() {
        snackbarUtil.showResourceWithDuration(com.peltador.android.comments.R.string.single_comment_fetch_error, 0)

        launchCommentList()
        finish()
    }

    /**
     * Evaluates to null without starting anything when no asset has been loaded.
     */
    private fun launchCommentList() =
        asset?.let {
            // Copies every extra from this screen's intent, so the comment id and section id are
            // forwarded too.
            val intent = Intent(this, CommentsActivity::class.java)
                .putExtras(this.intent)
                .putExtra("com.peltador.android.comments.ORIGIN_SINGLE_COMMENT", true)

            // The asset and section id are attached through an extension that is in scope on
            // CommentsActivity's companion.
            startActivity(with(CommentsActivity) { intent.putExtrasAsset(it, sectionId) })
        }

    private fun sendHome() {
        snackbarUtil.showOffline()

        mainActivityNavigator.open(this)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Routes the up button through the dispatcher so it triggers the same callback registered
        // in handleBackPressed.
        return if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
            true
        } else super.onOptionsItemSelected(item)
    }
}
