/*
 * Races a fetch against a timeout and emits fetch states to a collector, falling back to cached or
 * current data. Both jobs start in the caller's scope, a select takes whichever finishes first,
 * and a child span times that race. A finished fetch is emitted directly, while a pending result
 * shows cached data first and then waits for the fetch.
 */
package com.peltador.android.coroutinesutils

import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.selects.select
import unnamed.Logger
import unnamed.Span

private suspend fun <Input : Any, Key : Any, Output : Any> CoroutineScope.getAndFetchInParallel(
    tracer: Span,
    store: ParallelStore<Input, Key, Output>,
    currentData: Output?,
    collector: FlowCollector<FetchState<Output>>,
    params: Input
){
        // Both deferreds start before the select, so the fetch and the timeout run concurrently.
        val fetchData= async { store.fetchBlock(params) }
        val timeout = async { store.timeoutBlock() }
        val fetchSpan = tracer.createChild("Fetch")
        fetchSpan.start(
            false,
            store.storeDataStalePair(currentData),
            "context.reason" to "dataStale",
            "context.timeoutDuration" to store.timeoutDuration()
        )

        val fetchResponse = try {
            // The first deferred to complete picks the branch, and the other one keeps running.
            select<FetchResult<Output>> {
                fetchData.onAwait { result ->
                    resultFromFetch(result)
                }
                timeout.onAwait { result ->
                    resultFromTimeout(result)
                }
            }
        } catch (ex: CancellationException) {
            // cancellation is not recorded as an error on the span
            throw ex
        } catch (ex: Exception) {
            fetchSpan.error(ex)
            throw ex
        } finally {
            // This runs on every exit path, including cancellation, so the fetch span is always
            // closed.
            fetchSpan.end()
        }
        when (fetchResponse) {
            is FetchResult.Finished.Success -> {
                collector.emit(fetchResponse.asSuccess())
                tracer.end()
                // The timeout is cancelled only after the emit, because the fetch has already
                // finished.
                timeout.cancel()
            }
            is FetchResult.Finished.Error -> {
                val cachedData = store.fetchFromCache(params,
                    tracer,
                    "context.reason" to "fetchError")
                collector.emit(fetchResponse.toResult(cachedData ?: currentData))
                tracer.end()
                timeout.cancel()
            }
            is FetchResult.Pending -> {
                // Here a cache failure is logged and treated as no cache, while in the error
                // branch it propagates.
                val cachedData = try {
                    store.fetchFromCache(params,
                        tracer,
                        "context.reason" to "timeout")
                } catch (ex: Exception) {
                    Logger.log(ex, "Unable to load from cache")
                    null
                }
                cachedData?.let {
                    collector.emit(FetchState.LoadingInBackground(it))
                    tracer.end()
                }
                // The fetch is awaited whether or not cached data was found, so the final result
                // is always emitted.
                val freshData = fetchData.await()
                collector.emit(freshData.map(cachedData ?: currentData))
                tracer.end()
            }
        }

}
