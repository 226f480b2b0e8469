package unnamed

import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope

/**
 * A binding the app graph builds over ET2Scope. No code in the tree reads a member of it, and none
 * shows what more it holds.
 */
class MessageEventTracker(
    @Suppress("unused") private val eT2Scope: ET2Scope,
)
