package unnamed

import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope

/**
 * A binding of the app graph. No code in the tree reads a member of it, and none shows what more
 * it holds.
 */
class CommentFlagTracker(
    private val eventScope: ET2Scope,
)
