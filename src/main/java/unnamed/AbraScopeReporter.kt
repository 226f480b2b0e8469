package unnamed

import com.peltador.android.abra.AbraManager
import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope

/**
 * Reports the A/B test allocations in the page-tracking scope (the component's abraScopeReporter()); no caller reads a member of it.
 */
class AbraScopeReporter(
    private val abraManager: AbraManager,
    private val et2Scope: ET2Scope,
)
