package unnamed

/**
 * A binding of the app graph (case 488's analytics of the free-trial offer, in the app's event tracker scope); no code uses a member of it beyond its constructor.
 */
class FstoAnalytics(
    @Suppress("unused") private val et2Scope: com.peltador.android.eventtracker.pagetracker.scope.ET2Scope,
)
