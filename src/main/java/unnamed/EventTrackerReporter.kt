package unnamed

import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope

/**
 * A binding the app graph builds over ET2Scope, EventTrackerHelper. No code reads a
 * member of it.
 */
class EventTrackerReporter(
    @Suppress("unused") private val eT2Scope: ET2Scope,
    @Suppress("unused") private val eventTrackerHelper: EventTrackerHelper,
)
