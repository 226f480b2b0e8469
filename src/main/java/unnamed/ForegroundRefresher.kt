package unnamed

import com.peltador.android.eventtracker.state.AppStateObserver
import kotlinx.coroutines.CoroutineScope

/**
 * A binding of the app graph; no code uses a member of it beyond its constructor.
 */
class ForegroundRefresher(
    private val registry: PushRegistry,
    private val appStateObserver: AppStateObserver,
    private val scope: CoroutineScope,
)
