package unnamed

/**
 * A binding of the app graph (case 486's scheduler of Abra refreshes, over the push registry, the app state observer, the app scope and the Abra manager wrapper); no code uses a member of it beyond its constructor.
 */
class AbraRefreshScheduler(
    @Suppress("unused") private val pushRegistry: PushRegistry,
    @Suppress("unused") private val appStateObserver: com.peltador.android.eventtracker.state.AppStateObserver,
    @Suppress("unused") private val scope: kotlinx.coroutines.CoroutineScope,
    @Suppress("unused") private val abraManagerWrapper: Any,
)
