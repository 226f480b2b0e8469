package unnamed

import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope

/**
 * A binding of the app graph. No code reads a member of it.
 */
class InteractionTracker(
    private val eventScope: ET2Scope,
)
