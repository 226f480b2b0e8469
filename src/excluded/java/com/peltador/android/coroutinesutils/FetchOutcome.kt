/*
 * Runs one store fetch and wraps its value, or any thrown exception, as an outcome.
 */
package com.peltador.android.coroutinesutils

private suspend fun fetchOutcome(
    store: ParallelStore,
    params: Any?
): FetchResult.Outcome<Any?> = try {
    FetchResult.Outcome.Success<Any?>(store.fetch(params))
} catch (e: Exception) {
    FetchResult.Outcome.Error(e)
}
