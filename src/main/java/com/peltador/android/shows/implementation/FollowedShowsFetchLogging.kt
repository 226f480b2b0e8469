/*
 * Drains a flow of fetch states only to log failures: upstream exceptions and error states are
 * logged at info level, each tagged with a suffix naming its source.
 */
package com.peltador.android.shows.implementation

import com.peltador.android.coroutinesutils.FetchState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import unnamed.Logger

/** Collects the flow, logging thrown exceptions and error states with [message]. */
internal suspend fun Flow<FetchState<*>>.collectLoggingFailures(
    message: String,
) {
    // Because catch sits before collect, an upstream exception is logged and ends collection
    // normally instead of propagating, and a FetchingError whose error is null logs nothing.
    this
        .catch { e -> Logger.info(e, "$message (threw)") }
        .collect { state ->
            when (state) {
                is FetchState.Error ->
                    Logger.info(state.error, "$message (error state)")
                is FetchState.FetchingError<*> ->
                    state.error?.let { e ->
                        Logger.info(e, "$message (fetching error)")
                    }
                else -> Unit
            }
        }
}
