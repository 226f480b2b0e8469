/*
 * Keeps the daily-five feed screen's state in LiveData and sends one-shot UI events. fetch
 * collects the repository's feed flow on the IO dispatcher, reduces each FetchState into
 * DailyFiveState and pushes the feed's follow statuses into followChannels. A channel tap toggles
 * the follow when logged in; otherwise it hands the uri to the UI as ChannelTap. attemptLogin then
 * logs in, calls syncChannels to flush and re-fetch follow statuses, and follows the channel.
 * Failures are logged, progress is hidden, and ShowError or LoginFailed is published.
 */
package com.peltador.android.dailyfive.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.peltador.android.analytics.eventtracker.BlockEvent
import com.peltador.android.coroutinesutils.FetchState
import com.peltador.android.coroutinesutils.ParallelDownloadStrategy
import com.peltador.android.dailyfive.analytics.DailyFiveAnalytics
import com.peltador.android.dailyfive.domain.ChannelsFeed
import com.peltador.android.dailyfive.domain.DailyFiveRepository
import com.peltador.android.dailyfive.domain.ForYouDailyPersistedFeed
import com.peltador.android.dailyfive.util.FollowChannelState as ChannelFollowStatus
import com.peltador.android.dailyfive.util.FollowChannelsState
import com.peltador.android.designsystem.uiview.ProgressVisibility
import com.peltador.android.entitlements.ECommClient as LoginController
import com.peltador.android.entitlements.SimpleLoginResponse
import com.peltador.android.eventtracker.context.PageContextWrapper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import unnamed.Logger
import unnamed.SingleLiveEvent
import unnamed.EventPublisher
import androidx.fragment.app.FragmentActivity
import com.peltador.android.subauth.util.RegiInterface

class DailyFiveViewModel(
    private val repository: DailyFiveRepository,
    private val ioDispatcher: CoroutineDispatcher,
    private val analytics: DailyFiveAnalytics,
    private val eCommClient: LoginController
) : ViewModel() {

    /**
     * Starts with a default DailyFiveState, and every update copies the current value, which the
     * !! reads below depend on.
     */
    val state = MutableLiveData(DailyFiveState())
    val events = SingleLiveEvent<DailyFiveEvent>()

    /**
     * Any ChannelsUiEvent from following or unfollowing, of whatever kind, reaches the UI as
     * ShowError.
     */
    private val followChannels = FollowChannelsState(repository, object : EventPublisher<ChannelsUiEvent> {
        override fun publish(event: ChannelsUiEvent) = events.publish(DailyFiveEvent.ShowError)
    })

    private var fetchJob: Job? = null

    private fun fetch(strategy: ParallelDownloadStrategy) {
        // Each call starts another collection in viewModelScope. The returned Job is kept, so
        // an earlier collection is cancelled first.
        fetchJob?.cancel()
        // The current feed goes to the repository along with the strategy.
        fetchJob = repository.observeFeed(strategy, state.value?.feed)
            .flowOn(ioDispatcher)
            .onEach { fetchState ->
                state.value = reduce(state.value!!, fetchState)
                // Each emission that carries follow statuses updates the per-channel flows, so
                // follow buttons match the feed.
                fetchState.data?.followStatus?.let {
                    followChannels.applyStatuses(it)
                }
            }
            .catch { error ->
                Logger.e(error)
                // The flow ends after catch, so no further feed updates arrive until another fetch
                // starts.
                state.value = state.value!!.copy(
                    visibility = ProgressVisibility.INVISIBLE
                )
                events.publish(DailyFiveEvent.ShowError)
            }
            .launchIn(viewModelScope)
    }

    /**
     * Returns a cold flow: nothing is fetched until syncChannels collects it.
     */
    private fun refreshChannels(): Flow<FetchState<ChannelsFeed>> =
        repository.observeChannels(
            ParallelDownloadStrategy.FETCH_ALWAYS, null
        )
            .flowOn(ioDispatcher)
            .onEach { fetchState ->
                fetchState.data?.followStatus?.let {
                    // Only follow statuses are used here; the channels feed itself never reaches
                    // state.
                    followChannels.applyStatuses(it)
                }
            }
            .catch { error ->
                Logger.e(error)
                state.value = state.value!!.copy(
                    visibility = ProgressVisibility.INVISIBLE
                )
                events.publish(DailyFiveEvent.ShowError)
            }

    /**
     * Empty keeps the old feed and shows only the indicator. LoadingInBackground shows the data
     * with text. FetchingError shows the data it still carries. Error hides progress without
     * touching the feed.
     */
    private fun reduce(
        current: DailyFiveState,
        fetchState: FetchState<ForYouDailyPersistedFeed>
    ): DailyFiveState = when (fetchState) {
        is FetchState.Empty -> current.copy(visibility = ProgressVisibility.INDICATOR_ONLY)
        is FetchState.Success -> current.withFeed(fetchState.data, ProgressVisibility.INVISIBLE)
        is FetchState.LoadingInBackground -> current.withFeed(fetchState.data, ProgressVisibility.INDICATOR_WITH_TEXT)
        is FetchState.FetchingError -> {
            Logger.reportNotIoError(fetchState.error)
            // The error still carries data, so the UI is told when that data was fetched.
            events.publish(DailyFiveEvent.FetchedAt(fetchState.data.fetchingDate))
            current.withFeed(fetchState.data, ProgressVisibility.INVISIBLE)
        }
        is FetchState.Error -> {
            Logger.reportNotIoError(fetchState.error)
            events.publish(DailyFiveEvent.ShowError)
            current.copy(visibility = ProgressVisibility.INVISIBLE)
        }
    }

    /**
     * Sends the user through login, then follows the given channel if login worked.
     */
    fun attemptLogin(activity: FragmentActivity, uri: String) {
        viewModelScope.launch {
            try {
                eCommClient.login(activity, RegiInterface.REGI_FOLLOW)
                // Success is judged by isLoggedIn after login returns, not by any value login
                // returns.
                when (if (eCommClient.isLoggedIn()) SimpleLoginResponse.SUCCESS else SimpleLoginResponse.FAIL) {
                    // Suspends until the channel refresh completes, so the follow state read below
                    // reflects the server.
                    SimpleLoginResponse.SUCCESS -> syncChannels()
                    SimpleLoginResponse.FAIL -> {
                        events.publish(DailyFiveEvent.LoginFailed)
                        return@launch
                    }
                    else -> return@launch
                }
                // After a successful login, follow the channel unless it is already followed
                if (!followChannels.stateFlowFor(uri).value.following) {
                    // The subscription is toggled, not set, hence the check above.
                    followChannels.toggleChannelSubscription(uri)
                }
            } catch (e: Exception) {
                Logger.e(e)
                // Any exception from login, sync or toggle is reported as LoginFailed.
                events.publish(DailyFiveEvent.LoginFailed)
            }
        }
    }

    fun getFollowState(uri: String): MutableStateFlow<ChannelFollowStatus> =
        followChannels.stateFlowFor(uri)

    fun onChannelTap(uri: String, section: String?, block: BlockEvent, pageContextWrapper: PageContextWrapper) {
        // Read before toggling, so analytics records the action the tap performs: a followed
        // channel logs "unfollow".
        val isFollowing = getFollowState(uri).value.following

        analytics.trackChannelTap(uri, section, block, "for you", if (isFollowing) "unfollow" else "follow")

        if (eCommClient.isLoggedIn()) {
            viewModelScope.launch {
                followChannels.toggleChannelSubscription(uri)
            }
        } else {
            // When logged out, nothing is toggled; the uri goes to the UI instead.
            events.publish(DailyFiveEvent.ChannelTap(uri = uri))
        }
    }

    /**
     * refresh and reload both force a network fetch.
     */
    fun refresh() = fetch(ParallelDownloadStrategy.FETCH_ALWAYS)

    /**
     * true → GET; false → FETCH_IF_STALE.
     */
    fun refreshWithCachePolicy(useCache: Boolean) {
        fetch(
            if (useCache) ParallelDownloadStrategy.GET
            else ParallelDownloadStrategy.FETCH_IF_STALE
        )
    }

    fun reload() {
        fetch(ParallelDownloadStrategy.FETCH_ALWAYS)
    }

    internal suspend fun syncChannels() {
        // Flush runs first, so the refresh that follows can return the follow statuses fresh from
        // the server.
        repository.flushFollowStatus()
        // toList suspends until the flow completes. Errors are caught inside refreshChannels, so
        // this returns normally even after publishing ShowError.
        refreshChannels().toList()
    }
}
