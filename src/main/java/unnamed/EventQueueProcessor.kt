package unnamed

import io.reactivex.subjects.PublishSubject
import java.util.Queue

/**
 * A binding the app graph builds over PublishSubject, Queue. No code reads a member of
 * it.
 */
class EventQueueProcessor(
    @Suppress("unused") private val publishSubject: PublishSubject<*>,
    @Suppress("unused") private val queue: Queue<*>,
)
