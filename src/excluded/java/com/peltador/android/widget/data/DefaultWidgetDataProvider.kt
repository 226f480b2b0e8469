package com.peltador.android.widget.data

import com.peltador.android.coroutinesutils.FetchState
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.CancellationException

private const val AUDIO_DIRECT_FETCH_TIMEOUT_MS = 4_000L

private const val COLD_HEADLINE_SECOND_PASS_DELAY_MS = 1_200L

private const val COLD_HEADLINE_DIRECT_RETRY_DELAY_MS = 600L

/**
 * Returns only when the flow completes, holding the newest data; Error and Empty leave earlier
 * data in place, so null means nothing was ever delivered.
 */
suspend fun <T : Any> Flow<FetchState<T>>.collectCachedPayloadOrTimeout(): T? {
    var latest: T? = null
    collect { fetchState ->
        when (fetchState) {
            is FetchState.LoadingInBackground -> {
                latest = fetchState.data
            }

            is FetchState.Success -> {
                latest = fetchState.data
            }

            is FetchState.FetchingError -> {
                latest = fetchState.data
            }

            is FetchState.Error -> Unit
            is FetchState.Empty -> Unit
        }
    }
    return latest
}

private suspend fun <T> runOrDefaultUnlessCancelled(
    default: T,
    block: suspend () -> T,
): T {
    return try {
        block()
    } catch (error: CancellationException) {
        throw error
    } catch (_: Throwable) {
        default
    }
}

/**
 * Blocking counterpart with the same cancellation rule.
 */
private fun <T> runOrDefaultUnlessCancelledSync(
    default: T,
    block: () -> T,
): T {
    return try {
        block()
    } catch (error: CancellationException) {
        throw error
    } catch (_: Throwable) {
        default
    }
}

private suspend fun <T> runOrNullUnlessCancelled(block: suspend () -> T?): T? {
    return try {
        block()
    } catch (error: CancellationException) {
        throw error
    } catch (_: Throwable) {
        null
    }
}
