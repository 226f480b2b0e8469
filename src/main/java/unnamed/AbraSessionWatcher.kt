package unnamed

/**
 * A binding of the app graph (case 462's watcher of the app's sessions for Abra, over the app state observer and the Abra manager wrapper); no code uses a member of it beyond its constructor.
 */
class AbraSessionWatcher(
    @Suppress("unused") private val appStateObserver: com.peltador.android.eventtracker.state.AppStateObserver,
    @Suppress("unused") private val abraManagerWrapper: Any,
)
