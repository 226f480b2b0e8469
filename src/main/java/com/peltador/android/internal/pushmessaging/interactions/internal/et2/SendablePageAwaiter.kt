package com.peltador.android.internal.pushmessaging.interactions.internal.et2

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import unnamed.TrackingContext
import unnamed.isValid

/**
 * Delivers a valid ET2 page.
 *
 * [captureHint] returns a page captured earlier (or null). Each time [pagesSource] emits or
 * [notifyChanged] is called, the hinted page is used while it is valid; otherwise the emitted page is used.
 *
 * A candidate that is not yet valid is polled for up to [timeoutMillis] and delivered once it becomes
 * valid; a candidate that stays invalid is skipped, and a newer candidate replaces one still being polled.
 */
class SendablePageAwaiter(
    private val pagesSource: () -> Flow<TrackingContext?>,
) {
    /**
     * Incremented rather than set, so each call yields a distinct value that the state flow cannot
     * conflate away. This makes combine run again and re-read captureHint even when pagesSource
     * has not emitted.
     */
    private val version = MutableStateFlow(0)

    /** Forces the pipeline to re-decide the page source. */
    fun notifyChanged() {
        version.update { it + 1 }
    }

    /**
     * Returns only a page that was valid when checked. If every candidate stays invalid, it keeps
     * waiting for the next emission.
     */
    suspend fun awaitPage(captureHint: () -> TrackingContext?): TrackingContext =
        pagesSource()
            .combine(version) { emitted, _ ->
                val hinted = captureHint()
                if (hinted != null && hinted.isValid()) hinted else emitted
            }.filterNotNull()
            .transformLatest { candidate ->
                var waited = 0L
                // At most 5_000 / 100 = 50 polls, about five seconds per candidate.
                while (!candidate.isValid() && waited < timeoutMillis) {
                    delay(pollMillis)
                    waited += pollMillis
                }
                // An invalid candidate emits nothing, so first() waits for the next candidate.
                if (candidate.isValid()) emit(candidate)
            }.first()

    companion object {
        private const val timeoutMillis = 5_000L
        private const val pollMillis = 100L
    }
}
