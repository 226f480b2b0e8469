/*
 * Calls NamedThreadContext.enter with threadName whenever a coroutine carrying this element starts
 * running on a thread, and calls exit when it leaves; the Key companion lets context lookups find
 * it.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

internal abstract class NamedThreadContextElement(val threadName: String) : CoroutineContext.Element, ThreadContextElement<Unit> {

    companion object Key : CoroutineContext.Key<NamedThreadContextElement>

    override val key: CoroutineContext.Key<*> get() = Key

    override fun updateThreadContext(context: CoroutineContext) = NamedThreadContext.enter(threadName)

    override fun restoreThreadContext(context: CoroutineContext, oldState: Unit) = NamedThreadContext.exit(Unit)
}
