/*
 * Shows one followed channel's detail screen, using the injected DetailBundle for the channel
 * name, URI and description. onCreate sends the page event, builds the views, scales the header
 * summary text with the font-size view model and hands the card list to ArticleDriver. Loading
 * starts in onStart and again on pull-to-refresh or snackbar retry; each time the dispatcher is
 * registered on the topic view model's results and the view model is asked to load the channel
 * URI. onSuccess and onError both stop the progress indicators, and they show a retry snackbar
 * when there is nothing to display.
 */
package com.peltador.android.follow.detail

import com.peltador.android.R

import android.os.Bundle
import android.view.MenuItem
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.widget.ContentLoadingProgressBar
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.peltador.android.analytics.eventtracker.EventTrackerClient
import com.peltador.android.analytics.eventtracker.PageName
import com.peltador.android.eventtracker.context.PageContextWrapper
import com.peltador.android.extensions.setTextSizePx
import com.peltador.android.follow.common.ArticleDriver
import com.peltador.android.follow.common.ChannelListener
import com.peltador.android.follow.common.view.FollowButton
import com.peltador.android.follow.common.view.ForYouFontSizeDispatcher
import com.peltador.android.follow.common.view.SnackbarRetryManager
import com.peltador.android.follow.detail.handlers.FollowHandler
import com.peltador.android.follow.persistance.TopicItem
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlin.properties.Delegates
import unnamed.ActivityFollowChannelDetailBinding
import unnamed.DimenRes
import unnamed.Logger as ErrorLogger
import unnamed.ResultListener

class FollowChannelDetailActivity : BaseFollowActivity(), ChannelListener,
        ResultListener<List<TopicItem>> {

    private val topicViewModel by viewModels<TopicDetailViewModel>()
    private val fontSizeViewModel by viewModels<ForYouFontSizeDispatcher>()

    private val compositeDisposable = CompositeDisposable()

    @Inject
    lateinit var eventTrackerClient: EventTrackerClient

    @Inject
    lateinit var driver: ArticleDriver

    @Inject
    lateinit var dispatcher: FollowChannelDispatcher

    @Inject
    lateinit var followDriver: FollowHandler

    @Inject
    lateinit var detailInputData: DetailBundle

    /**
     * Assigned only at the end of onCreate; reading it earlier throws, so the result callbacks
     * depend on onCreate having finished.
     */
    private var snackbarRetryManager: SnackbarRetryManager by Delegates.notNull()

    /**
     * Lazy so the page context is built from this activity on first use, which is after
     * super.onCreate.
     */
    private val pageEventSender by lazy {
        eventTrackerClient.createPageEventSender(PageContextWrapper.fromActivity(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        pageEventSender.sendPageEvent(channelUriDetail = detailInputData.channelUri,
                channelNameDetail = PageName(detailInputData.channelName))

        val binding = ActivityFollowChannelDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The header text size is the base dimension times the scale; for example, 16px at scale
        // 1.25 becomes 20px.
        fontSizeViewModel.fontSize.observe(this) { scaleSize ->
            binding.header.channelSummaryLabel.setTextSizePx(
                    resources.getDimension(DimenRes.follow_channel_detail_header_text_size) * scaleSize
            )
        }
        // This must run after setContentView, because setupViews looks up views by ID in the
        // inflated layout.
        setupViews()
        driver.observeEvents(fontSizeViewModel.fontSize)

        driver.bindRecyclerView(findViewById(R.id.channelCardRecycler))
        findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)
                .setOnRefreshListener {
                    pageEventSender.refresh()
                    loadData(true)
                }
        snackbarRetryManager = SnackbarRetryManager.create(this, this) {
            loadData(true)
        }
    }

    override fun onStart() {
        super.onStart()
        // Each start reloads without forcing the network, so cached results may be used.
        loadData(false)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val itemId = item.itemId
        return when (itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onSuccess(data: List<TopicItem>) {
        hideLoading()
        // An empty list still goes to the driver below, so the old cards are replaced by an empty
        // list while the retry snackbar is shown.
        if (data.isEmpty()) {
            snackbarRetryManager.showRetrySnackbar(com.peltador.android.R.string.follow_retry_text_empty)
        }
        driver.setData(data)
    }

    override fun onError(throwable: Throwable) {
        ErrorLogger.e(throwable)
        hideLoading()
        snackbarRetryManager.showRetrySnackbar(com.peltador.android.R.string.follow_retry_text_empty)
    }

    private fun setupViews() {
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        findViewById<TextView>(R.id.channelNameLabel)
                .text = detailInputData.channelName

        // If the bundle has no description, a generic subtitle string is shown instead.
        findViewById<TextView>(R.id.channelSummaryLabel)
                .text = detailInputData.channelDescription
                ?: getString(com.peltador.android.R.string.follow_allchannels_subtitle)

        findViewById<FollowButton>(R.id.followBtn)
                .let { followDriver.bind(detailInputData, it) }
    }

    private fun loadData(forceFromNetwork: Boolean) {
        // The dispatcher is registered again on every load, with this activity as the lifecycle
        // owner.
        topicViewModel.results.observe(this, dispatcher)
        topicViewModel.loadData(detailInputData.channelUri, forceFromNetwork)
    }

    override fun showLoading() {
        findViewById<ContentLoadingProgressBar>(R.id.progressIndicator).show()
    }

    private fun hideLoading() {
        findViewById<ContentLoadingProgressBar>(R.id.progressIndicator).hide()
        // This also ends the swipe-refresh spinner, so a pull-to-refresh stops spinning on both
        // success and error.
        findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).isRefreshing = false
    }

}
