/*
 * Gives subclasses one way to send app events to a trace sink, converting each event through the
 * properties collector. A timed trace pairs start with end through the returned token. start calls
 * the sink on the caller's thread, while end and trackEvent launch on the scope and return before
 * the sink is called.
 */
package com.peltador.android.performancetrackerclientphoenix.event.base

import com.peltador.android.performancetracker.lib.PerformanceTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.EventPropertiesCollector
import unnamed.PerformanceTraceSink

abstract class BasePerformanceTracker(
    private val performanceTracker: PerformanceTraceSink,
    private val eventMapper: EventPropertiesCollector,
    private val scope: CoroutineScope
) {
    fun start(event: AppEvent): PerformanceTracker.Token {
        return performanceTracker.startTrace(eventMapper.toConvertible(event))
    }

    fun trackScreen(screenName: String) {
        performanceTracker.setScreenName(screenName)
    }

    fun end(token: PerformanceTracker.Token, extraParams: Map<String, Any>? = null) {
        scope.launch {
            performanceTracker.completeTrace(token, extraParams)
        }
    }

    fun trackEvent(event: AppEvent){
        scope.launch {
            performanceTracker.stopTrace(eventMapper.toConvertible(event))
        }
    }
}
