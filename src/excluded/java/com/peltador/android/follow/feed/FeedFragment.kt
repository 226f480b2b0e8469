/*
 * Shows a scrollable feed of FeedItem entries inside a parent fragment, loading them through
 * FeedViewModel and rendering them with the injected ManagementAdapter. Loading starts on every
 * resume, and a forced refresh comes from pull-to-refresh or the snackbar retry action. Results
 * come back through the ResultListener callbacks onSuccess and onError, which stop both loading
 * indicators before showing items, offering a retry or sending the user back to onboarding. Each
 * load step is reported to the performance tracker under the same page title, and page-view,
 * refresh and click events go to analytics.
 */
package com.peltador.android.follow.feed

import com.peltador.android.R

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import androidx.room.EmptyResultSetException
import com.apollographql.apollo.exception.ApolloHttpException
import com.peltador.android.analytics.eventtracker.EventTrackerClient
import com.peltador.android.analytics.eventtracker.PageEventSender
import com.peltador.android.analytics.eventtracker.PromoTraffic.PROMO_TRAFFIC_REGULAR
import com.peltador.android.eventtracker.context.PageContextWrapper
import com.peltador.android.extensions.scrollToTop
import com.peltador.android.follow.analytics.FollowFragmentAnalyticsClient
import com.peltador.android.follow.common.ChannelListener
import com.peltador.android.follow.common.ForYouOptions
import com.peltador.android.follow.common.view.ForYouFontSizeDispatcher
import com.peltador.android.follow.common.view.SnackbarRetryManager
import com.peltador.android.follow.detail.DetailBundle
import com.peltador.android.follow.detail.DetailIntentBuilder
import com.peltador.android.follow.detail.DetailListener
import com.peltador.android.follow.persistance.FeedItem
import com.peltador.android.follow.root.OnBoardingStatusChangedListener
import com.peltador.android.lifecycle.LifecycleListener
import com.peltador.android.performancetrackerclient.event.PerformanceEventTracker2
import kotlinx.android.synthetic.main.follow_fragment_feed.*
import unnamed.Logger as ErrorLogger
import unnamed.LayoutRes
import unnamed.ResultListener
import unnamed.ScrollableFragment
import java.util.NoSuchElementException
import javax.inject.Inject
import kotlin.properties.Delegates

class FeedFragment :
    BaseFeedFragment(),
    ChannelListener,
    DetailListener,
    ScrollableFragment,
    LifecycleListener,
    ResultListener<List<@JvmSuppressWildcards FeedItem>> {

    @Inject
    lateinit var analytics: FollowFragmentAnalyticsClient

    @Inject
    lateinit var eventTrackerClient: EventTrackerClient

    @Inject
    lateinit var feedPerformanceTracker: PerformanceEventTracker2

    /**
     * Every feedPerformanceTracker call in this class passes this title, so start, refresh,
     * success and error events share one key.
     */
    private val pageTitle = "For You Tab"

    private val viewModel by viewModels<FeedViewModel>()

    private val fontSizeDispatcher: ForYouFontSizeDispatcher by viewModels()

    /**
     * The click analytics event is sent before the detail activity starts, so it is recorded even
     * if the new screen fails to open.
     */
    override fun openDetail(bundle: DetailBundle) {
        analytics.sendDetailClickEvent(bundle.name, bundle.uri, pageContextWrapper)

        val detailActivityIntent = DetailIntentBuilder().build(requireContext(), bundle)
        startActivity(detailActivityIntent)
    }

    // An HTTP 304 (not modified) response is not treated as a failure
    private fun shouldRetry(it: Throwable): Boolean {
        // A non-Apollo error or any other HTTP code, such as 500, gives true. A 304 gives false,
        // and onError then routes it to the parent's onboarding callback instead of the snackbar.
        return it !is ApolloHttpException || it.code() != 304
    }

    /**
     * Both loading indicators are cleared for every kind of error before the branch is chosen.
     */
    override fun onError(throwable: Throwable) {
        ErrorLogger.e(throwable)
        swipe_refresh_layout.isRefreshing = false
        progressIndicator.hide()

        when (throwable) {
            is EmptyResultSetException -> {
                snackbarRetryManager.showRetry(com.peltador.android.R.string.follow_retry_text_empty)
            }
            is NoSuchElementException -> {
                // Clearing the stored onboarding state before notifying the parent lets the parent
                // read the reset status. Both casts need the parent fragment to implement
                // OnBoardingStatusChangedListener, or they throw ClassCastException.
                forYouOptionsStorage.resetOnBoarding()
                (parentFragment as OnBoardingStatusChangedListener).onBoardingStatusChanged()
            }
            else -> {
                when {
                    shouldRetry(throwable) -> {
                        snackbarRetryManager.showRetry(com.peltador.android.R.string.follow_retry_text_error)
                        feedPerformanceTracker.trackLoadError(
                            pageTitle,
                            throwable,
                            FeedFragment::class.java.name
                        )
                    }
                    else -> {
                        (parentFragment as OnBoardingStatusChangedListener).onBoardingStatusChanged()
                    }
                }
            }
        }
    }

    override fun onSuccess(data: List<@JvmSuppressWildcards FeedItem>) {
        progressIndicator.hide()
        swipe_refresh_layout.isRefreshing = false
        // An empty list is still passed to the adapter and still counts as a load success, but the
        // user is also offered a retry.
        uiDriver.showItems(data)
        if (data.isEmpty()) {
            snackbarRetryManager.showRetry(com.peltador.android.R.string.follow_retry_text_empty)
        }
        feedPerformanceTracker.trackLoadSuccess(pageTitle)
    }

    /**
     * Reading this before onCreate assigns it throws IllegalStateException, so onSuccess and
     * onError depend on onCreate having run.
     */
    private var snackbarRetryManager: SnackbarRetryManager by Delegates.notNull()

    override fun openChannel(channelName: String, channelUri: String) {
        // Qualified super picks DetailListener's implementation of openChannel.
        super<DetailListener>.openChannel(channelName, channelUri)
    }

    private val forYouOptionsStorage by lazy {
        // The preferences are read lazily on first use, after the fragment has a context.
        ForYouOptions(PreferenceManager.getDefaultSharedPreferences(context))
    }
    private val pageContextWrapper: PageContextWrapper by lazy {
        PageContextWrapper.from(this)
    }

    private val pageEventSender: PageEventSender by lazy {
        eventTrackerClient.createPageEventSender(pageContextWrapper)
    }

    @Inject
    lateinit var dispatcher: FeedDispatcher

    @Inject
    lateinit var uiDriver: ManagementAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        pageEventSender.sendPageViewEvent(
            promoTraffic = PROMO_TRAFFIC_REGULAR
        )

        // The retry action forces refresh(true) and records a refresh, while onResume calls
        // refresh() without the flag.
        snackbarRetryManager = SnackbarRetryManager.create(requireActivity(), this) {
            viewModel.refresh(true)
            feedPerformanceTracker.trackRefresh(pageTitle)
        }
        analytics.observeFeedLifecycle(this)
    }

    override fun scrollToTop(smooth: Boolean) {
        feedList.scrollToTop(smooth)
    }

    /**
     * This is assigned in onCreateView, so calling scrollToTop before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var feedList: RecyclerView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(LayoutRes.follow_fragment_feed, container, false)
        feedList = view.findViewById(R.id.feedList)
        return view
    }

    override fun onResume() {
        super.onResume()
        // Each resume marks a load start, which onSuccess or onError later closes with
        // trackLoadSuccess or trackLoadError.
        viewModel.refresh()
        feedPerformanceTracker.trackLoadStart(pageTitle)
    }

    override fun showLoading() {
        progressIndicator.show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        analytics.attachImpressionListener(feedList)
        // The font size from the shared dispatcher is set on the adapter before it is bound to
        // feedList.
        uiDriver.updateFontSize(fontSizeDispatcher.fontSize)
        uiDriver.attach(feedList)
        viewModel.feedItems.observe(this, dispatcher)
        // Pull-to-refresh forces a reload like the snackbar retry does, but it also sends a
        // refresh analytics event.
        swipe_refresh_layout.setOnRefreshListener {
            viewModel.refresh(true)
            pageEventSender.sendRefreshEvent()
            feedPerformanceTracker.trackRefresh(pageTitle)
        }
    }
}
