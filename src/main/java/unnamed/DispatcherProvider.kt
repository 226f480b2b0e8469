package unnamed

import kotlinx.coroutines.CoroutineDispatcher

/**
 * The coroutine dispatchers the event tracker runs its work on: [dispatcher] for the upload
 * scheduler, [io] for transport calls. Tests hand in their own.
 */
interface DispatcherProvider {
    val dispatcher: CoroutineDispatcher
    val io: CoroutineDispatcher
}
