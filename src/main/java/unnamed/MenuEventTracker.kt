package unnamed

import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope

/**
 * Tracks the activity's menu events in the page-tracking scope (case 57); no caller reads a member of it.
 */
class MenuEventTracker(
    private val et2Scope: ET2Scope,
)
