package unnamed

import com.peltador.android.eventtracker.EventTracker
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * A binding of the app graph; no code uses a member of it beyond its constructor.
 */
class AnalyticsChannels(
    private val eventTracker: EventTracker,
    private val consentState: ConsentState,
    private val analyticsSubject: BehaviorSubject<*>,
    private val ioDispatcher: CoroutineDispatcher,
)
