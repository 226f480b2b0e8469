/*
 * Drives the channel management screen. Lifecycle and user calls pick a download strategy, and the
 * repository flow of fetch states is collected in viewModelScope. Each state is folded into the
 * LiveData view state, while one-shot events report errors and login needs. Follow toggling goes
 * to FollowChannelsState, which shares the same events stream.
 */
package com.peltador.android.dailyfive.channelsui

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.peltador.android.coroutinesutils.FetchState as DownloadState
import com.peltador.android.coroutinesutils.ParallelDownloadStrategy
import com.peltador.android.dailyfive.analytics.DailyFiveAnalytics
import com.peltador.android.dailyfive.domain.DailyFiveRepository
import com.peltador.android.dailyfive.ui.ChannelsUiEvent
import com.peltador.android.dailyfive.util.FollowChannelsState
import com.peltador.android.designsystem.uiview.ProgressVisibility
import com.peltador.android.entitlements.ECommClient
import com.peltador.android.logging.NYTLogger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import com.peltador.android.analytics.eventtracker.BlockEvent as Block
import com.peltador.android.dailyfive.domain.ChannelsFeed as ChannelsData
import com.peltador.android.subauth.util.RegiInterface
import unnamed.SingleLiveEvent

class ChannelsViewModel(
    private val repository: DailyFiveRepository,
    private val ioDispatcher: CoroutineDispatcher,
    private val analytics: DailyFiveAnalytics,
    private val eCommClient: ECommClient
) : ViewModel() {

    /**
     * Starts non-null so the !! reads in the flow never find null; every update copies the
     * previous state.
     */
    val channelsState: MutableLiveData<ChannelsViewState> = MutableLiveData(ChannelsViewState())
    val events: SingleLiveEvent<ChannelsUiEvent> = SingleLiveEvent()
    /**
     * It gets this class's events stream, so anything it publishes reaches the same observers.
     */
    private val followChannelsState = FollowChannelsState(repository, events)

    /**
     * Holds the running refresh collector so the next refresh can cancel it; it is null until the
     * first refresh.
     */
    private var refreshJob: Job? = null

    private fun refreshChannels(strategy: ParallelDownloadStrategy) {
        refreshJob?.cancel()
        refreshJob = buildRefreshFlow(strategy).launchIn(viewModelScope)
    }

    private fun buildRefreshFlow(strategy: ParallelDownloadStrategy): Flow<DownloadState<ChannelsData>> {
        // This is read once when the flow is built, not per emission: it is the data on screen at
        // that moment, or null before the first load.
        val currentChannels = channelsState.value?.loadedData

        // flowOn moves only the repository work to ioDispatcher; onEach and catch stay in the
        // collector's context, where LiveData values can be set.
        return repository.observeChannels(strategy, currentChannels)
            .flowOn(ioDispatcher)
            .onEach { newState ->
                channelsState.value = channelsState.value!!.reduceChannelsState(newState)

                // Only states whose data carries follow statuses update the per-channel follow
                // flows; other states leave them as they were.
                newState.data?.followStatus?.let { followChannelsState.applyStatuses(it) }
            }
            .catch {
                // This is reached only for thrown exceptions, not Error states, which arrive as
                // ordinary emissions.
                NYTLogger.logException(it)
                channelsState.value = channelsState.value!!.copy(progressVisibility = ProgressVisibility.INVISIBLE)
                events.publish(ChannelsUiEvent.LoadError)
            }
    }

    /**
     * Only Success, LoadingInBackground and FetchingError replace loadedData, so Empty and Error
     * keep the channels already shown.
     */
    private fun ChannelsViewState.reduceChannelsState(newState: DownloadState<ChannelsData>): ChannelsViewState =
        when (newState) {
            is DownloadState.Empty -> {
                copy(progressVisibility = ProgressVisibility.INDICATOR_ONLY)
            }

            is DownloadState.Success -> copy(
                loadedData = newState.data,
                progressVisibility = ProgressVisibility.INVISIBLE
            )

            is DownloadState.LoadingInBackground -> copy(
                loadedData = newState.data,
                progressVisibility = ProgressVisibility.INDICATOR_WITH_TEXT
            )

            is DownloadState.FetchingError -> {
                NYTLogger.logDownloadError("daily_five_channels", newState.error)
                // The data is stale but present: the event carries its fetching date while that
                // data stays visible.
                events.publish(ChannelsUiEvent.StaleDataError(newState.data.fetchingDate))
                copy(loadedData = newState.data, progressVisibility = ProgressVisibility.INVISIBLE)
            }

            is DownloadState.Error -> {
                NYTLogger.logDownloadError("daily_five_channels", newState.error)
                events.publish(ChannelsUiEvent.LoadError)
                copy(progressVisibility = ProgressVisibility.INVISIBLE)
            }
        }

    // After a successful login, reloads the channels and follows the channel if it isn't followed yet
    fun attemptLogin(activity: FragmentActivity, uri: String) {
        viewModelScope.launch {
            try {
                // Suspends until login finishes; an exception here or below ends as LoginError.
                eCommClient.login(activity, RegiInterface.REGI_FOLLOW)
                when (eCommClient.isLoggedIn()) {
                    true -> {
                        // Clears old statuses first, so the follow check below relies on statuses
                        // from the new fetch.
                        repository.flushFollowStatus()
                        // toList waits for the whole refresh flow to complete before the check;
                        // the states it returns are dropped because onEach already applied them.
                        buildRefreshFlow(ParallelDownloadStrategy.FETCH_ALWAYS).toList()
                        val isFollowing =
                            followChannelsState.stateFlowFor(uri).value.following
                        if (!isFollowing) {
                            // Toggles only when not following, so a channel the account already
                            // follows is not unfollowed.
                            followChannelsState.toggleChannelSubscription(uri)
                        }
                    }

                    false -> {
                        events.publish(ChannelsUiEvent.LoginError)
                    }
                }
            } catch (e: Exception) {
                NYTLogger.logException(e)
                events.publish(ChannelsUiEvent.LoginError)
            }
        }
    }

    fun observeChannel(uri: String) = followChannelsState.stateFlowFor(uri)

    fun onChannelTap(uri: String, channelTitle: String?, block: Block, moduleName: String) {
        analytics.trackChannelTap(uri, channelTitle, block, "channel management", moduleName)
        // Logged-out taps never toggle; LoginRequired carries the tapped uri.
        if (eCommClient.isLoggedIn()) {
            viewModelScope.launch { followChannelsState.toggleChannelSubscription(uri) }
        } else {
            events.publish(ChannelsUiEvent.LoginRequired(uri))
        }
    }

    fun onResume() {
        // Fetches only when the repository judges cached data stale.
        refreshChannels(ParallelDownloadStrategy.FETCH_IF_STALE)
    }

    fun refresh() {
        refreshChannels(ParallelDownloadStrategy.FETCH_ALWAYS)
    }

    /**
     * Uses the same strategy as refresh, always fetching.
     */
    fun forceRefresh() {
        refreshChannels(ParallelDownloadStrategy.FETCH_ALWAYS)
    }

    companion object
}
