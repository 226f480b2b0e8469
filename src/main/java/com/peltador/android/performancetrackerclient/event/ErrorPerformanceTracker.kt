/*
 * Reports two kinds of error events through the shared track path of BasePerformanceTracker. Each
 * method wraps its arguments in an AppEvent.Error value and hands that value on to be sent.
 */
package com.peltador.android.performancetrackerclient.event

import com.peltador.android.performancetrackerclient.event.base.AppEvent
import com.peltador.android.performancetrackerclient.event.base.AppEventFactory
import com.peltador.android.performancetrackerclient.event.base.BasePerformanceTracker
import kotlinx.coroutines.CoroutineScope
import unnamed.PerformanceReporter

class ErrorPerformanceTracker(
    performanceTracker: PerformanceReporter,
    appEventFactory: AppEventFactory,
    scope: CoroutineScope
) : BasePerformanceTracker(performanceTracker, appEventFactory, scope) {

    /**
     * CrashedInLastSession takes sessionInfo first and suspectedCause second, the reverse of this
     * method's parameter order.
     */
    fun reportCrashedInLastSession(suspectedCause: String?, sessionInfo: String?) =
        track(AppEvent.Error.CrashedInLastSession(sessionInfo, suspectedCause))

    fun reportContentRefreshFailed(throwable: Throwable?, articleUrl: String?) =
        track(AppEvent.Error.ContentRefreshFailed(throwable, articleUrl))
}
