package unnamed

import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope

/**
 * Tracks the messaging dock's events in the page-tracking scope; it is the activity's screen delegate (case 72, the component's screenDelegate()). No caller reads a member of it.
 */
class DockEventTracker(
    private val et2Scope: ET2Scope,
) : ScreenDelegate
