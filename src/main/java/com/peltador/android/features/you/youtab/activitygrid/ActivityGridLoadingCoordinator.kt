/*
 * Keeps the Activity Grid's fetch state in a state flow and reloads it whenever an auth flow
 * emits. start registers once and launches a collector in the caller's scope. Each emission either
 * runs a full load through tryLoad or resets to empty. tryLoad holds a mutex taken with tryLock,
 * so overlapping loads are skipped rather than queued.
 */
package com.peltador.android.features.you.youtab.activitygrid

import com.peltador.android.coroutinesutils.FetchState
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import unnamed.ActivityGridData
import unnamed.AuthAwareConfig
import unnamed.Logger
/**
 * Encapsulates data loading and auth state subscription lifecycle for the Activity Grid.
 */
class ActivityGridLoadingCoordinator {
    /**
     * Starts empty; only this class writes it, while readers get the read-only view.
     */
    private val mutableState = MutableStateFlow<FetchState<ActivityGridData?>>(FetchState.Empty.EMPTY)
    val state: StateFlow<FetchState<ActivityGridData?>> = mutableState.asStateFlow()

    private val loadMutex = Mutex()

    /** Returns true if this coordinator already has an active auth subscription. */
    var isRegistered: Boolean = false
        private set

    /** The same as [isRegistered]: whether the auth subscription that drives the loads has started. */
    val isSyncStarted: Boolean get() = isRegistered

    /** The same as [state]. */
    val loadingState: StateFlow<FetchState<ActivityGridData?>> get() = state

    fun start(
        scope: CoroutineScope,
        isAuthenticated: Flow<Any?>,
        isUserLoggedIn: () -> Boolean,
        loadContent: suspend (Boolean, Boolean) -> Any?,
    ) {
        // Later calls are ignored even with a different scope or flow, since nothing here sets the
        // flag back to false.
        if (isRegistered) return
        isRegistered = true
        val config = AuthAwareConfig(scope, isAuthenticated, isUserLoggedIn, loadContent)

        startAuthSubscription(config)
    }

    private fun startAuthSubscription(config: AuthAwareConfig) {
        config.scope.launch {
            config.authFlow.collect {
                handleAuthChange(config.userRegistered, config.loader)
            }
        }
    }

    private suspend fun handleAuthChange(
        userRegistered: () -> Boolean,
        loader: suspend (Boolean, Boolean) -> Any?,
    ) {
        // Logged-out emissions clear the state to empty, and logged-in ones replace it with a
        // fresh full load.
        val registered = userRegistered()
        Logger.logDebug("ActivityGrid coordinator: auth changed, registered=$registered")
        if (registered) {
            tryLoad(LoadType.FULL) { loader(true, true) as ActivityGridData? }
        } else {
            reset()
        }
    }

    /**
     * Single entry point for all loading. Guards with mutex to prevent concurrent loads.
     * @return true if the load was performed, false if skipped (load already in progress).
     */
    private suspend fun tryLoad(
        type: LoadType,
        block: suspend () -> ActivityGridData?,
    ): Boolean {
        // tryLock does not suspend: if another load holds the mutex, this returns false at once
        // and the triggering change is dropped.
        if (!loadMutex.tryLock()) {
            Logger.logDebug("ActivityGrid LoadingCoordinator: skipping, load in progress")
            return false
        }
        try {
            // Captured before any state change, so SILENT can compare against it and BACKGROUND
            // can keep showing it.
            val existingData = mutableState.value.data

            when (type) {
                LoadType.FULL -> mutableState.value = FetchState.Empty.EMPTY
                LoadType.BACKGROUND -> {
                    mutableState.value = if (existingData != null) {
                        FetchState.LoadingInBackground(existingData)
                    } else {
                        FetchState.Empty.EMPTY
                    }
                }

                LoadType.SILENT -> { /* no state change */ }
            }

            val result = block()

            when (type) {
                LoadType.SILENT -> {
                    // Compared with equals: if the result equals the old data, for example null
                    // and null, no Success is emitted and the state stays as it was.
                    if (existingData != result) {
                        mutableState.value = FetchState.Success(result)
                    }
                }

                else -> mutableState.value = FetchState.Success(result)
            }
        } catch (e: CancellationException) {
            // Rethrown so cancelling the scope stops the load instead of recording an error state.
            throw e
        } catch (e: Exception) {
            val current = mutableState.value.data
            // A FULL load always ends in Error, while other loads keep the data still in the state
            // beside the error.
            val isBackground = type != LoadType.FULL

            mutableState.value = when {
                current != null && isBackground -> FetchState.FetchingError(current, e)
                else -> FetchState.Error(e)
            }
        } finally {
            // Released in finally so a failed or cancelled load does not make every later load
            // skip.
            loadMutex.unlock()
        }
        return true
    }

    fun reset() {
        mutableState.value = FetchState.Empty.EMPTY
    }
}
