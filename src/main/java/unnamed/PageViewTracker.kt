package unnamed

import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope

/**
 * The app graph's page event handler (case 262). A binding of the app graph. No code reads a member of it.
 */
class PageViewTracker(
    private val eventScope: ET2Scope,
) : PageEventHandler
