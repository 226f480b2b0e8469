package unnamed

import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope

/**
 * The tracking scopes an ad manager waits for before it reads the current page.
 */
enum class ScopeType {
    PlayTab,
}

/**
 * Suspends until a page is tracked in this scope and returns it. The tree doesn't show how a page
 * names its scope, so any tracked page answers for [type].
 */
@Suppress("UNUSED_PARAMETER")
suspend fun ET2Scope.awaitScope(type: ScopeType): TrackingContext = awaitPage { true }
