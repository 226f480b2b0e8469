/*
 * Runs one load cycle as a suspend extension on a FlowCollector of FetchState. It emits an opening
 * state, then resolves the request params through a traced child span. Next it either emits cached
 * data or fetches, depending on the strategy and the store's stale check. The cached and fetch
 * paths are handed to emitCached, fetchAndEmit and fetchAndEmitDefault.
 */
package com.peltador.android.coroutinesutils

import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import unnamed.Span

internal suspend fun <Key : Any, Arg : Any> FlowCollector<FetchState<Key, Arg>>.load(
    tracer: Span,
    currentData: Key?,
    strategy: ParallelDownloadStrategy,
    store: ParallelStore<Key, Arg>,
    paramsProvider: suspend () -> Arg?
) {
    tracer.start()
    // With no current data, Empty is emitted for every strategy. FETCH_ALWAYS with data emits
    // LoadingInBackground now, and other strategies emit nothing yet.
    when {
        currentData == null -> emit(FetchState.Empty.EMPTY)
        strategy === ParallelDownloadStrategy.FETCH_ALWAYS -> emit(
            FetchState.LoadingInBackground(
                currentData
            )
        )
    }

    // Loading the params
    val params = try {
        val child = tracer.child("GetParams")
        child.start(false)
        try {
            paramsProvider()
        } catch (e: CancellationException) {
            // Cancellation is passed on without being reported on the span
            throw e
        } catch (e: Exception) {
            child.error(e)
            throw e
        } finally {
            child.end()
        }
    } catch (e: CancellationException) {
        // Rethrowing keeps coroutine cancellation from being turned into an error state.
        throw e
    } catch (e: Exception) {
        // A failure emits an error carrying currentData and marks the root span; a null result
        // from the provider also ends the load through ?: return, but emits nothing.
        emit(FetchState.error(currentData, e))
        tracer.error(e)
        null
    } ?: return

    // For example, FETCH_IF_STALE with staleCheck true is not cached and falls through to the else
    // branch, as does any strategy other than GET or FETCH_ALWAYS.
    val cache = strategy === ParallelDownloadStrategy.GET
        || (strategy === ParallelDownloadStrategy.FETCH_IF_STALE && !store.staleCheck(params))
    when {
        cache -> emitCached(store, params, currentData, tracer)
        strategy === ParallelDownloadStrategy.FETCH_ALWAYS -> fetchAndEmit(
            store,
            params,
            currentData,
            tracer
        )

        else -> {
            if (currentData != null) {
                emit(FetchState.LoadingInBackground(currentData))
            }
            fetchAndEmitDefault(store, params, currentData, tracer)
        }
    }

}
