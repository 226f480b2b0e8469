package unnamed

import io.reactivex.subjects.PublishSubject
import java.util.Queue

/**
 * A binding the app graph builds over PublishSubject, Queue. No code in the tree reads a member of
 * it, and none shows what more it holds.
 */
class EventQueueProcessor(
    @Suppress("unused") private val publishSubject: PublishSubject<*>,
    @Suppress("unused") private val queue: Queue<*>,
)
