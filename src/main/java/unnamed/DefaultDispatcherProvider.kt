package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The app graph's [DispatcherProvider]: scheduled work on the shared default pool, transport
 * calls on the IO pool.
 */
class DefaultDispatcherProvider : DispatcherProvider {
    override val dispatcher: CoroutineDispatcher = Dispatchers.Default
    override val io: CoroutineDispatcher = Dispatchers.IO
}
