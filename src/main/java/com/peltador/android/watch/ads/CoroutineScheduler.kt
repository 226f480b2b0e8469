package com.peltador.android.watch.ads

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class CoroutineScheduler(
    private val scope: CoroutineScope
) {

    private val events = MutableSharedFlow<Job>()

    // Scheduled jobs start lazily and are joined in order, so blocks run one at a time.
    init {
        scope.launch {
            events.collect { job ->
                job.join()
            }
        }
    }

    fun schedule(block: suspend CoroutineScope.() -> Unit) {
        scope.launch {
            // Lazy start keeps the block idle until the collector's join starts it.
            val job = scope.launch(start = CoroutineStart.LAZY, block = block)
            // With no buffer, this waits until the collector finishes the previous job.
            events.emit(job)
        }
    }
}
