package unnamed

import java.util.concurrent.atomic.AtomicBoolean

/**
 * The home screen's navigation state, one for the retained activity scope: its web view client
 * tells it when a tapped link opens another screen, and the home screen, on coming back, asks
 * whether it is returning from one (then it keeps the page where the reader left it).
 */
class HomeScreenState : Navigator {
    private val navigatedAway = AtomicBoolean(false)

    override fun onNavigate() {
        navigatedAway.set(true)
    }

    /** Whether a link opened another screen since the last call (and clears it). */
    fun consumeReturn(): Boolean = navigatedAway.getAndSet(false)
}
