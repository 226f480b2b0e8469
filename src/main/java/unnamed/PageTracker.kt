package unnamed

/**
 * A binding of the app graph (case 212's tracker of the page in view, over the app's event tracker scope); no code uses a member of it beyond its constructor.
 */
class PageTracker(
    @Suppress("unused") private val et2Scope: com.peltador.android.eventtracker.pagetracker.scope.ET2Scope,
)
