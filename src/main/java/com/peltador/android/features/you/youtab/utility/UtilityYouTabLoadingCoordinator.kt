package com.peltador.android.features.you.youtab.utility

import com.peltador.android.coroutinesutils.FetchState
import com.peltador.android.features.you.youtab.activitygrid.LoadType
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import unnamed.Logger

/**
 * Coordinator for loading data into a [FetchState].
 *
 * Uses a [Mutex] to enforce single-flight loading: concurrent calls are rejected (returns false)
 * rather than stacking. Callers decide what to do based on the result.
 */
class UtilityYouTabLoadingCoordinator {
    private val mutableState = MutableStateFlow<FetchState<Any?>>(FetchState.Empty.EMPTY)
    val state: StateFlow<FetchState<Any?>> = mutableState.asStateFlow()

    private val loadMutex = Mutex()

    /**
     * Transition to [FetchState.Empty], discarding any previous data.
     */
    fun reset() {
        mutableState.value = FetchState.Empty.EMPTY
    }

    /**
     * Attempts to execute [block] as a single-flight load.
     *
     * @param type The load type (SILENT keeps previous data visible, FULL clears it).
     * @param block The suspending code to execute. Must return a value of type [Any?].
     * @return true if the load was executed, false if skipped because a load was already in progress.
     */
    suspend fun tryLoad(type: LoadType, block: suspend () -> Any?): Boolean {
        // tryLock does not suspend, so a second caller returns false at once instead of waiting
        // for the running load.
        if (!loadMutex.tryLock()) {
            Logger.logDebug("UtilityYouTab LoadingCoordinator: skipping, load in progress")
            return false
        }
        try {
            // Captured before FULL or BACKGROUND replaces the state.
            val previousData = mutableState.value.data
            when (type) {
                LoadType.FULL -> mutableState.value = FetchState.Empty.EMPTY
                LoadType.BACKGROUND -> {
                    mutableState.value =
                        if (previousData != null) FetchState.LoadingInBackground(previousData)
                        else FetchState.Empty.EMPTY
                }
                LoadType.SILENT -> {}
            }

            val result = block()

            when (type) {
                // SILENT: only update if data changed
                LoadType.SILENT -> {
                    // Equal data leaves the state untouched.
                    if (mutableState.value.data != result) {
                        mutableState.value = FetchState.Success(result)
                    }
                }
                else -> mutableState.value = FetchState.Success(result)
            }
            return true
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Read after the pre-load step, so FULL always sees no data here, while BACKGROUND
            // keeps data held by LoadingInBackground.
            val previousData = mutableState.value.data
            mutableState.value =
                if (previousData != null && type != LoadType.FULL) {
                    FetchState.FetchingError(previousData, e)
                } else {
                    FetchState.Error(e)
                }
            // A failed load still counts as executed; only a skipped load returns false.
            return true
        } finally {
            loadMutex.unlock()
        }
    }

    /**
     * Runs [block] as a single-flight load of [type] (see [tryLoad]); a load asked for while one is
     * running is skipped.
     */
    suspend fun load(type: LoadType, block: suspend () -> Any?) {
        tryLoad(type, block)
    }

    /**
     * Marks the section as loaded with no items (for a reader with nothing to load), so it shows
     * as empty rather than pending.
     */
    fun markEmpty() {
        mutableState.value = FetchState.Success(emptyList<Any>())
    }
}
