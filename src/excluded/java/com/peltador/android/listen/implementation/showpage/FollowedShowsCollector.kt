/*
 * Logs the throwable carried by error fetch states from a followed-shows flow and ignores every
 * other state; the single object keeps nothing between emissions.
 */
package com.peltador.android.listen.implementation.showpage

import com.peltador.android.coroutinesutils.FetchState
import kotlinx.coroutines.flow.FlowCollector
import unnamed.Logger
object FollowedShowsCollector : FlowCollector<FetchState<FollowedShows>> {

    override suspend fun emit(value: FetchState<FollowedShows>) =
        handleResult(value)

    private suspend fun handleResult(result: FetchState<FollowedShows>) {
        when (result) {
            is FetchState.Error -> Logger.logInfoThrowable(result.error)
            is FetchState.FetchingError -> result.error?.let { Logger.logInfoThrowable(it) }
            else -> Unit
        }
    }
}
