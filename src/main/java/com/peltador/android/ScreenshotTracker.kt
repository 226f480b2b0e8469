package com.peltador.android

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import unnamed.FlowSource
import unnamed.TrackingContext

/**
 * Turns the screenshots that the device saves into events of one activity: a screenshot counts
 * only while the activity is in front, and the event carries the page that was tracked then.
 *
 * [screenshotListener] is the source of saved screenshot files (null when a file could not be
 * resolved).
 */
class ScreenshotTracker(
    private val screenshotListener: FlowSource,
    private val et2Scope: ET2Scope,
    private val activity: Activity,
) {

    /** A screenshot saved as [file] while [page] was the tracked page (null when none was). */
    data class Event(val file: File, val page: TrackingContext?)

    @Suppress("UNCHECKED_CAST")
    fun events(): Flow<Event> =
        (screenshotListener.flow() as Flow<File?>)
            .filterNotNull()
            .filter { isInFront() }
            .map { Event(it, et2Scope.trackingContext) }

    private fun isInFront(): Boolean =
        (activity as? LifecycleOwner)?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.RESUMED)
            ?: !activity.isFinishing
}
