/*
 * A coroutine context element that carries one Boolean flag; Key lets code look it up in a
 * context.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

class FlagContextElement(val enabled: Boolean) : CoroutineContext.Element {
    override val key: CoroutineContext.Key<*>
        get() = Key

    companion object Key :CoroutineContext.Key<FlagContextElement>
}
