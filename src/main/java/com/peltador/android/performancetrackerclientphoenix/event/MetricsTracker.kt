/*
 * Reports metrics events from a set of sources to a trace sink while the app is in the foreground.
 * A loop started at construction polls every source once a minute. The lifecycle callbacks set the
 * shared foreground flag that the loop checks, and a resume also reports each source's resume
 * event straight away.
 */
package com.peltador.android.performancetrackerclientphoenix.event

import androidx.lifecycle.DefaultLifecycleObserver

import com.peltador.android.performancetrackerclientphoenix.event.base.AppEvent
import com.peltador.android.utils.TimeDuration
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.MetricsEventSource as EventSource
import unnamed.ForegroundState
import androidx.lifecycle.LifecycleOwner
import unnamed.PerformanceTraceSink

class MetricsTracker(
    private val eventSources: Set<EventSource>,
    private val performanceTracker: PerformanceTraceSink,
    private val foregroundState: ForegroundState,
    private val scope: CoroutineScope
) : DefaultLifecycleObserver
{

    companion object {
        /**
         * One minute in milliseconds, the wait passed to delay between polling rounds.
         */
        val flushInterval = TimeDuration(1, TimeUnit.MINUTES).convertTo(TimeUnit.MILLISECONDS)
    }

    init {
        scope.launch {
            // Runs until the scope is cancelled; the first round runs at once, before any delay.
            while (true) {
                if(foregroundState.isForeground()) {
                    eventSources.forEach { eventSource ->
                        val stopEvent = eventSource.createEvent()
                        // A source that returns null for a round is skipped.
                        stopEvent?.let {
                            performanceTracker.stopTrace(it.toEventConvertible())
                        }
                    }
                }
                delay(flushInterval)
            }
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        // The loop keeps waking but skips every source until the next resume.
        foregroundState.setForeground(false)
    }

    override fun onResume(owner: LifecycleOwner) {
        foregroundState.setForeground(true)
        scope.launch {
            eventSources.forEach{
                val resumeEvent = it.resumeEvent()
                resumeEvent?.let { event ->
                    performanceTracker.stopTrace(event.toEventConvertible())
                }
            }
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)

    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }
}
