/*
 * Runs the onboarding screen, where the user picks channels to follow before moving on to the
 * feed. The view model does the loading: channelsResult fills the recycler driver and can show a
 * retry snackbar, while goToFeedLiveData drives the progress bar and marks onboarding complete on
 * the parent fragment. Both snackbar managers are built in onCreate, and the view binding and the
 * lazy onboardingSnackbarManager read them afterwards. Each resume reloads channels with
 * onlyRemote false, while pull-to-refresh and snackbar retry ask for onlyRemote true.
 */
package com.peltador.android.follow.onboarding

import com.peltador.android.R

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.ContentLoadingProgressBar
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.peltador.android.analytics.eventtracker.EventTrackerClient
import com.peltador.android.analytics.eventtracker.EventTrackerKeys
import com.peltador.android.entitlements.DoIfRegistered
import com.peltador.android.eventtracker.context.PageContextWrapper
import com.peltador.android.extensions.scrollToTop
import com.peltador.android.follow.analytics.FollowFragmentAnalyticsClient
import com.peltador.android.follow.common.ErrorResource
import com.peltador.android.follow.common.LoadingResource
import com.peltador.android.follow.common.SuccessResource
import com.peltador.android.follow.common.isNetworkConnected
import com.peltador.android.follow.common.plusAssign
import com.peltador.android.follow.common.view.ForYouFontSizeDispatcher
import com.peltador.android.follow.common.view.SnackbarRetryManager
import com.peltador.android.follow.detail.ChannelActionListener
import com.peltador.android.follow.detail.DetailBundle
import com.peltador.android.follow.detail.DetailIntentBuilder
import com.peltador.android.follow.management.FollowLimitProvider
import com.peltador.android.follow.onboarding.view.FollowSnackbarManager
import com.peltador.android.follow.onboarding.view.OnboardingSnackbarManager
import com.peltador.android.follow.onboarding.viewmodel.OnboardingViewModel
import com.peltador.android.follow.root.OnBoardingStatusChangedListener
import com.peltador.android.subauth.util.RegiInterface
import com.peltador.text.size.TextSizePreferences
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlin.properties.Delegates
import unnamed.LayoutRes
import unnamed.Logger
import unnamed.ScrollableFragment

class OnboardingFragment : FollowBaseFragment(), ChannelActionListener, ScrollableFragment {

    private val viewModel by viewModels<OnboardingViewModel>()
    private val fontSizeDispatcher by viewModels<ForYouFontSizeDispatcher>()
    val disposables = CompositeDisposable()

    /**
     * The notNull delegate throws IllegalStateException if this is read before onCreate assigns
     * it, which it must do there because creation needs the activity.
     */
    private var snackbarRetryManager: SnackbarRetryManager by Delegates.notNull()

    /**
     * Lazy, so it captures followingSnackbar and snackbarRetryManager on first use, from
     * updateChannels; that first use must come after onCreate or the lateinit and notNull reads
     * throw.
     */
    private val onboardingSnackbarManager by lazy {
        OnboardingSnackbarManager(followingSnackbar, snackbarRetryManager, limitProvider)
    }
    private val pageContextWrapper: PageContextWrapper by lazy {
        PageContextWrapper.create(this)
    }
    /**
     * Depends on the injected eventTrackerClient and on pageContextWrapper, so the first read, in
     * onCreate, must follow injection.
     */
    private val pageEventSender by lazy {
        eventTrackerClient.createPageEventSender(pageContextWrapper)
    }

    /**
     * The view model toggles rather than adds, so this call on an already followed channel
     * unfollows it; the snackbar count is refreshed either way.
     */
    override fun onChannelAdded(channelName: String, channelUri: String) {
        viewModel.toggleFollow(channelName, channelUri)
        updateChannels()
    }

    override fun isChannelFollowed(channelUri: String) = viewModel.isFollowing(channelUri)

    override fun scrollToTop(smoothScroll: Boolean) {
        requireView().findViewById<RecyclerView>(R.id.channelRecycler).scrollToTop(smoothScroll)
    }

    /**
     * Sends tap analytics with this page's context before starting the detail activity.
     */
    override fun openDetail(bundle: DetailBundle) {
        analytics.trackChannelTap(
            channelName = bundle.channelName,
            channelUrl = bundle.channelUri,
            eventPageContext = pageContextWrapper
        )
        val intent = DetailIntentBuilder().build(requireContext(), bundle)
        startActivity(intent)
    }

    private lateinit var followingSnackbar: FollowSnackbarManager

    @Inject lateinit var completeMarker: CompleteMarker
    @Inject lateinit var rvDriver: RecyclerViewDriver
    @Inject lateinit var doIfRegisteredDialog: DoIfRegistered
    @Inject lateinit var analytics: FollowFragmentAnalyticsClient
    @Inject lateinit var eventTrackerClient: EventTrackerClient
    @Inject lateinit var limitProvider: FollowLimitProvider
    @Inject lateinit var textSizePreferences: TextSizePreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pageEventSender.sendPageEvent(key = EventTrackerKeys.ONBOARDING)
        // Throws IllegalStateException with this message if the parent is missing or of another
        // type; the unchecked cast in the success branch of onViewCreated depends on this check.
        check(parentFragment is OnBoardingStatusChangedListener) {
            "Parent Fragment should implement OnBoardingStatusChangedListener interface"
        }
        followingSnackbar = FollowSnackbarManager.create(
            anchor = requireActivity(),
            mOnBoardingStatusChangedCommander = this,
            textSizePreferences = textSizePreferences
        )
        // The retry task always forces a remote-only load, whichever failure showed the snackbar.
        snackbarRetryManager = SnackbarRetryManager.create(
            container = requireActivity(),
            mOnBoardingStatusChangedCommander = this,
            task = { viewModel.loadChannels(onlyRemote = true) }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(LayoutRes.follow_fragment_onboarding, container, false)
    }

    override fun onDestroy() {
        // clear disposes pending registration-gated subscriptions but leaves the container open
        // for later additions.
        disposables.clear()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from the detail activity that openDetail
        // starts, so the list and the follow count are rebuilt each time.
        reloadChannels()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindUi()
        viewModel.goToFeedLiveData.observe(viewLifecycleOwner) { followResource ->
            when (followResource) {
                is LoadingResource -> {
                    // Loading shows the progress bar; success and error both hide it again.
                    requireView().findViewById<ContentLoadingProgressBar>(R.id.progressIndicator)
                        .show()
                }
                is SuccessResource -> {
                    requireView().findViewById<ContentLoadingProgressBar>(R.id.progressIndicator)
                        .hide()
                    completeMarker.markComplete(parentFragment as OnBoardingStatusChangedListener)
                }
                is ErrorResource -> {
                    Logger.e(followResource.throwable)
                    requireView().findViewById<ContentLoadingProgressBar>(R.id.progressIndicator)
                        .hide()
                    // An error in going to the feed offers the same retry as an empty load, and
                    // that retry reloads channels instead of calling goToFeed again.
                    snackbarRetryManager.showRetrySnackbar(com.peltador.android.R.string.follow_retry_text_empty)
                }
            }
        }
    }

    private fun bindUi() {
        rvDriver.observeFontSize(fontSizeDispatcher.fontSize, viewLifecycleOwner)
        rvDriver.attach(requireView().findViewById(R.id.channelRecycler))
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).apply {
            // Records a page refresh, then forces a remote load; the spinner is turned off only
            // when channelsResult next emits.
            setOnRefreshListener {
                pageEventSender.refresh()
                viewModel.loadChannels(onlyRemote = true)
            }
        }

        followingSnackbar.setOnGoToFeedListener {
            // The returned stream is observed on the main thread, errors go to the logger, and the
            // subscription is kept in disposables so onDestroy can dispose it. The cast of
            // activity throws if the fragment is detached.
            disposables += doIfRegisteredDialog.runIfRegistered(
                activity as Activity,
                getString(com.peltador.android.R.string.follow_login),
                RegiInterface.REGI_FOLLOW,
                "Follow"
            ) { viewModel.goToFeed() }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ }, Logger::e)
        }
        // Each emission pairs the onlyRemote flag of the request with its result.
        viewModel.channelsResult.observe(viewLifecycleOwner) { (onlyRemote, result) ->
            // Offer a retry when nothing was loaded, or when a remote load ran without network
            val shouldShowNoDefaultChannels = result.value().isNullOrEmpty()
            // For example, a pull-to-refresh while offline that still yields a non-empty list from
            // result.value() shows the retry snackbar, because onlyRemote is true and the network
            // check fails.
            val shouldShowNoNetwork = onlyRemote && !requireContext().isNetworkConnected
            if (shouldShowNoDefaultChannels || shouldShowNoNetwork) {
                snackbarRetryManager.showRetrySnackbar(com.peltador.android.R.string.follow_retry_text_empty)
            }
            // The list is passed on even when it is null or empty, so the driver receives whatever
            // value the result holds.
            rvDriver.setChannels(result.value())
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)
                .isRefreshing = false
        }
    }

    private fun updateChannels() {
        // Reads the count from the view model synchronously, right after a toggle or reload
        // request, not after a load finishes.
        onboardingSnackbarManager.updateFollowingCount(viewModel.followingCount)
    }

    private fun reloadChannels() {
        // onlyRemote false lets the view model serve non-remote data, unlike refresh and retry.
        viewModel.loadChannels(onlyRemote = false)
        updateChannels()
    }
}
