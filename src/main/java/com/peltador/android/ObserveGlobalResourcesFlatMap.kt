/*
 * Replaces a Boolean trigger with the global resources load, sending every loaded item to the
 * current collector and logging any load failures.
 */
package com.peltador.android

import com.peltador.android.coroutinesutils.ParallelDownloadStrategy
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll

suspend fun FlowCollector<Any?>.observeGlobalResourcesFlatMap(application: NYTApplication, value: Boolean) {
    // The catch lambda neither rethrows nor emits, so a failed load is logged and the stream then
    // ends normally.
    emitAll(
        application.globalResourcesRepository
            .load(ParallelDownloadStrategy.FETCH_ALWAYS)
            .catch { err ->
                logGlobalResourcesFetchError(err)
            }
    )
}
