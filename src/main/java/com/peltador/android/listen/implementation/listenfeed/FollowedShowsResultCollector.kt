/*
 * Logs the throwable carried by Error and FetchingError fetch states and ignores all others; as an
 * object it holds no view model and changes no state.
 */
package com.peltador.android.listen.implementation.listenfeed

import com.peltador.android.coroutinesutils.FetchState
import kotlinx.coroutines.flow.FlowCollector
import unnamed.Logger

object FollowedShowsResultCollector : FlowCollector<FetchState<*>> {
    override suspend fun emit(value: FetchState<*>) {
        when (value) {
            is FetchState.Error -> {
                Logger.logInfoThrowable(value.error)
            }
            is FetchState.FetchingError -> {
                // A FetchingError's error may be null, and then nothing is logged.
                value.error?.let { Logger.logInfoThrowable(it) }
            }
            else -> {}
        }
    }
}
