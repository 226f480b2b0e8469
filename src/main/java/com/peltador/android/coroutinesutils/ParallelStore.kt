package com.peltador.android.coroutinesutils

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.selects.select
import unnamed.Logger
import unnamed.Span

/**
 * Loads a value for a key from a local source ([get]) and from the network ([fetch]) and reports the
 * way there as [FetchState]s.
 *
 * [staleCheck] tells whether the kept value for a key is stale. With GET, and with FETCH_IF_STALE when
 * the value is not stale, the kept value is served (fetched when there is none). FETCH_ALWAYS fetches.
 * FETCH_IF_STALE with a stale value fetches and reads the kept value side by side: if the fetch takes
 * longer than [timeout] milliseconds, the kept value is shown (LoadingInBackground) until the fetch ends.
 */
class ParallelStore<Value : Any, Key : Any>(
    private val staleCheck: suspend (Key) -> Boolean,
    private val get: suspend (Key) -> Value?,
    private val fetch: suspend (Key) -> Value,
    val timeout: Long = DEFAULT_TIMEOUT_MILLIS
) {

    /** The states of one load: the key comes from [paramsProvider] (null ends the load). */
    fun stream(
        strategy: ParallelDownloadStrategy,
        paramsProvider: suspend () -> Key?,
        currentData: Value?,
        tracer: Span? = null
    ): Flow<FetchState<Value>> = flow {
        tracer?.start(false)
        when {
            currentData == null -> emit(FetchState.Empty.EMPTY)
            strategy === ParallelDownloadStrategy.FETCH_ALWAYS -> emit(FetchState.LoadingInBackground(currentData))
        }

        val params = try {
            traced(tracer, "GetParams") { paramsProvider() }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            emit(FetchState.error(currentData, e))
            tracer?.error(e)
            null
        } ?: return@flow

        val fromCache = strategy === ParallelDownloadStrategy.GET ||
            (strategy === ParallelDownloadStrategy.FETCH_IF_STALE && !staleCheck(params))
        when {
            fromCache -> emitCached(params, currentData, tracer)
            strategy === ParallelDownloadStrategy.FETCH_ALWAYS -> fetchAndEmit(params, currentData, tracer)
            else -> {
                if (currentData != null) {
                    emit(FetchState.LoadingInBackground(currentData))
                }
                getAndFetchInParallel(params, currentData, tracer)
            }
        }
    }

    /** The same as [stream]. */
    fun fetch(
        strategy: ParallelDownloadStrategy,
        paramsProvider: suspend () -> Key?,
        currentData: Value?,
        tracer: Span? = null
    ): Flow<FetchState<Value>> = stream(strategy, paramsProvider, currentData, tracer)

    private suspend fun FlowCollector<FetchState<Value>>.emitCached(params: Key, currentData: Value?, tracer: Span?) {
        val cached = try {
            traced(tracer, "Cache") { get(params) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger.log(e, "Unable to load from cache")
            null
        }
        if (cached != null) {
            emit(FetchState.Success(cached))
            tracer?.end()
        } else {
            fetchAndEmit(params, currentData, tracer)
        }
    }

    private suspend fun FlowCollector<FetchState<Value>>.fetchAndEmit(params: Key, currentData: Value?, tracer: Span?) {
        val state = try {
            FetchState.Success(traced(tracer, "Fetch") { fetch(params) })
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            tracer?.error(e)
            FetchState.error(currentData, e)
        }
        emit(state)
        tracer?.end()
    }

    private suspend fun FlowCollector<FetchState<Value>>.getAndFetchInParallel(
        params: Key,
        currentData: Value?,
        tracer: Span?
    ) = coroutineScope {
        val fetched = async { runCatching { traced(tracer, "Fetch") { fetch(params) } } }
        val timer = async { delay(timeout) }
        val finishedFirst = select<Boolean> {
            fetched.onAwait { true }
            timer.onAwait { false }
        }
        if (finishedFirst) {
            timer.cancel()
            val result = fetched.await()
            val value = result.getOrNull()
            if (value != null) {
                emit(FetchState.Success(value))
            } else {
                val error = result.exceptionOrNull() ?: IllegalStateException("fetch gave nothing")
                if (error is CancellationException) throw error
                tracer?.error(error)
                val cached = getOrNull(params)
                emit(FetchState.error(cached ?: currentData, error))
            }
        } else {
            // The fetch is late: show the kept value meanwhile, then the fetch's outcome.
            val cached = getOrNull(params)
            if (cached != null) {
                emit(FetchState.LoadingInBackground(cached))
            }
            val result = fetched.await()
            val value = result.getOrNull()
            if (value != null) {
                emit(FetchState.Success(value))
            } else {
                val error = result.exceptionOrNull() ?: IllegalStateException("fetch gave nothing")
                if (error is CancellationException) throw error
                tracer?.error(error)
                emit(FetchState.error(cached ?: currentData, error))
            }
        }
        tracer?.end()
    }

    private suspend fun getOrNull(params: Key): Value? = try {
        get(params)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Logger.log(e, "Unable to load from cache")
        null
    }

    private suspend fun <T> traced(tracer: Span?, name: String, block: suspend () -> T): T {
        val child = tracer?.createChild(name)
        child?.start(false)
        try {
            return block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            child?.error(e)
            throw e
        } finally {
            child?.end()
        }
    }

    companion object {
        /** How long a stale-value fetch may run before the kept value is shown meanwhile. */
        const val DEFAULT_TIMEOUT_MILLIS = 2000L
    }
}
