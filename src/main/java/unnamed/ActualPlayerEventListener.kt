package unnamed

import com.peltador.android.performancetrackerclient.event.base.AppEventFactory
import kotlinx.coroutines.CoroutineScope

/**
 * The app's player event listener: the player's events go to [delegate] (the analytics' listener)
 * and are reported to [performanceReporter], converted by [appEventFactory], in [scope].
 */
class ActualPlayerEventListener(
    val delegate: PlayerEvents.PlayerEventListener,
    val performanceReporter: PerformanceReporter,
    val appEventFactory: AppEventFactory,
    val scope: CoroutineScope,
) : PlayerEvents.PlayerEventListener
