package unnamed

import android.app.Application
import com.peltador.android.analytics.api.Channel
import com.peltador.android.analytics.api.exception.EventRoutingException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

/**
 * An analytics channel handler of the tracker generation: it sends the events routed to its
 * [channel], runs its own work on [scope] (on the given dispatcher; one failed job does not end
 * the others), and is ordered among the handlers by [hasPriority].
 */
abstract class PrioritizedItem(dispatcher: CoroutineDispatcher) : Comparable<Any> {

    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + dispatcher)

    abstract val channel: Channel

    /** Plain handlers have no priority. */
    open fun hasPriority(): Boolean = false

    /** The name events write their parameters for: the channel's. */
    open fun getName(): String = channel.name

    @Throws(EventRoutingException::class)
    abstract fun handle(event: AnalyticsEvent)

    abstract fun initialize(application: Application)
}
