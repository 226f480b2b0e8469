package com.peltador.android.performancetrackerclient.event.base

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.PerformanceReporter

/**
 * The base of the client's trackers: an event is converted by [appEventFactory] and reported to
 * [performanceTracker] in [scope], so [track] returns before the report runs.
 */
abstract class BasePerformanceTracker(
    private val performanceTracker: PerformanceReporter,
    private val appEventFactory: AppEventFactory,
    private val scope: CoroutineScope
) {
    fun track(event: AppEvent) {
        scope.launch {
            performanceTracker.track(appEventFactory.create(event))
        }
    }
}
