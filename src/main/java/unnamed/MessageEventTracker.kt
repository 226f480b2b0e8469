package unnamed

import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope

/**
 * A binding the app graph builds over ET2Scope. No code reads a member of it.
 */
class MessageEventTracker(
    @Suppress("unused") private val eT2Scope: ET2Scope,
)
