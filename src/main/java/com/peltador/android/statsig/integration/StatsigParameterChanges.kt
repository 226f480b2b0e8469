package com.peltador.android.statsig.integration

import com.peltador.android.statsig.StatsigState
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import unnamed.StatsigEvent

/**
 * Centralized bus for all Statsig change signals.
 *
 * Writers fan in; consumers observe independently via [events].
 */
object StatsigParameterChanges {

    // region Bus

    private val _events = MutableSharedFlow<StatsigEvent>(
        extraBufferCapacity = 16,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    /** Observe this flow to react to any Statsig change. */
    val events: SharedFlow<StatsigEvent> = _events.asSharedFlow()

    // endregion

    // region Emitters

    /** Most recently emitted freshness state from any call to [notifyConfigUpdated]. */
    @Volatile
    var currentFreshness: StatsigState = StatsigState.Idle
        private set

    /** Emit that the backing config store was updated. */
    fun notifyConfigUpdated(freshness: StatsigState) {
        // Set before emitting, so a collector that reads currentFreshness on this event sees the
        // new state.
        currentFreshness = freshness
        // With DROP_OLDEST, tryEmit never fails. A slow collector loses the oldest of 16 buffered
        // events, and later subscribers get no replay.
        _events.tryEmit(StatsigEvent.ConfigUpdated(freshness))
    }

    /** Emit that a specific override was changed. */
    fun notifyOverrideChanged(key: String) {
        _events.tryEmit(StatsigEvent.OverrideChanged(key))
    }

    /** Emit that user data changed. */
    fun notifyUserDataChanged() {
        _events.tryEmit(StatsigEvent.UserDataChanged)
    }

    // endregion

    // region Listener

    /** Listener for SDK value updates. */
    @Volatile
    var sdkValuesUpdatedListener: (() -> Unit)? = null

    // endregion
}
