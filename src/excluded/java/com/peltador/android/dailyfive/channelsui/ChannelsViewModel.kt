package com.peltador.android.dailyfive.channelsui

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.peltador.android.coroutinesutils.DownloadState
import com.peltador.android.coroutinesutils.ParallelDownloadStrategy
import com.peltador.android.dailyfive.analytics.DailyFiveAnalytics
import com.peltador.android.dailyfive.domain.DailyFiveRepository
import com.peltador.android.dailyfive.ui.ChannelsUiEvent
import com.peltador.android.dailyfive.util.FollowChannelsState
import com.peltador.android.designsystem.uiview.ProgressVisibility
import com.peltador.android.entitlements.ECommClient
import com.peltador.android.logging.NYTLogger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import unnamed.Block
import unnamed.ChannelsData
import unnamed.ChannelsViewState
import unnamed.LoginResult
import unnamed.SingleLiveEvent
import unnamed.logDownloadError
import unnamed.zx4

class ChannelsViewModel(
    private val repository: DailyFiveRepository,
    private val ioDispatcher: CoroutineDispatcher,
    private val analytics: DailyFiveAnalytics,
    private val eCommClient: ECommClient
) : ViewModel() {

    val channelsState: zx4<ChannelsViewState> = zx4(ChannelsViewState())
    val events: SingleLiveEvent<ChannelsUiEvent> = SingleLiveEvent()
    private val followChannelsState = FollowChannelsState(repository, events)

    private fun refreshChannels(strategy: ParallelDownloadStrategy) {
        buildRefreshFlow(strategy).launchIn(viewModelScope)
    }

    private fun buildRefreshFlow(strategy: ParallelDownloadStrategy): Flow<DownloadState<ChannelsData>> {
        // Read once when the flow is built, so later emissions don't change what is passed to
        // observeChannels.
        val currentChannels = channelsState.f()?.channels

        return repository.observeChannels(strategy, currentChannels)
            .flowOn(ioDispatcher)
            .onEach { newState ->
                channelsState.p(channelsState.f()!!.reduceChannelsState(newState))

                // Follow statuses are only reapplied when the emission carries items.
                newState.data?.items?.let { followChannelsState.applyStatuses(it) }
            }
            .catch {
                // Any exception ends the flow, so no further updates arrive until another refresh
                // is started.
                NYTLogger.logException(it)
                channelsState.p(channelsState.f()!!.copy(visibility = ProgressVisibility.INVISIBLE))
                events.p(ChannelsUiEvent.LoadError)
            }
    }

    private fun ChannelsViewState.reduceChannelsState(newState: DownloadState<ChannelsData>): ChannelsViewState =
        when (newState) {
            DownloadState.Loading -> {
                // Loading keeps the current channels and only changes the progress indicator.
                copy(visibility = ProgressVisibility.INDICATOR_ONLY)
            }

            is DownloadState.Success -> copy(
                channels = newState.data,
                visibility = ProgressVisibility.INVISIBLE
            )

            is DownloadState.Cached -> copy(
                channels = newState.data,
                visibility = ProgressVisibility.INDICATOR_WITH_TEXT
            )

            is DownloadState.FailedWithData -> {
                NYTLogger.logDownloadError("daily_five_channels", newState.error)
                // Stale data stays on screen, and its metadata goes with the error event.
                events.p(ChannelsUiEvent.StaleDataError(newState.data.metadata))
                copy(channels = newState.data, visibility = ProgressVisibility.INVISIBLE)
            }

            is DownloadState.Failed -> {
                NYTLogger.logDownloadError("daily_five_channels", newState.error)
                events.p(ChannelsUiEvent.LoadError)
                // Earlier channels, if any, are kept; only the indicator is hidden.
                copy(visibility = ProgressVisibility.INVISIBLE)
            }
        }

    // After a successful login, reloads the channels and follows the channel if it isn't followed yet
    fun attemptLogin(activity: FragmentActivity, uri: String) {
        viewModelScope.launch {
            try {
                val loginState = eCommClient.login(activity)
                when (loginState) {
                    is LoginResult.Success -> {
                        // Flushed first so follow statuses from before login aren't reused by the
                        // refetch below.
                        repository.flushFollowStatus()
                        // toList() suspends until the refresh completes, so the follow check below
                        // reads statuses from the refreshed data.
                        buildRefreshFlow(ParallelDownloadStrategy.FETCH_ALWAYS).toList()
                        val isFollowing =
                            followChannelsState.stateFlowFor(uri).value.isFollowing
                        // Skipped when already following, so logging in never flips an existing
                        // follow.
                        if (!isFollowing) {
                            followChannelsState.toggleChannelSubscription(uri)
                        }
                    }

                    is LoginResult.Error -> {
                        events.p(ChannelsUiEvent.LoginError)
                    }

                    else -> return@launch
                }
            } catch (e: Exception) {
                // Failures in login, the refresh or the follow toggle all surface as LoginError.
                NYTLogger.logException(e)
                events.p(ChannelsUiEvent.LoginError)
            }
        }
    }

    fun observeChannel(uri: String) = followChannelsState.stateFlowFor(uri)

    fun onChannelTap(uri: String, channelTitle: String?, block: Block, moduleName: String) {
        analytics.trackChannelTap(uri, channelTitle, block, "channel management", moduleName)
        if (eCommClient.isLoggedIn()) {
            viewModelScope.launch { followChannelsState.toggleChannelSubscription(uri) }
        } else {
            // The uri goes with the event so a later attemptLogin can follow this channel.
            events.p(ChannelsUiEvent.LoginRequired(uri))
        }
    }

    fun onResume() {
        // On resume this only fetches when data is stale; refresh() always fetches.
        refreshChannels(ParallelDownloadStrategy.FETCH_IF_STALE)
    }

    fun refresh() {
        refreshChannels(ParallelDownloadStrategy.FETCH_ALWAYS)
    }

    fun forceRefresh() {
        refreshChannels(ParallelDownloadStrategy.FETCH_ALWAYS)
    }

    companion object
}
