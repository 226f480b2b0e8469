package unnamed

import kotlinx.coroutines.CoroutineDispatcher

/**
 * A binding of the activity component, built anew per call over its xa9, ua9 and sj0 bindings and
 * the IO and main dispatchers. No code reads a member of it.
 */
class bc9(
    private val xa9: xa9,
    private val ua9: ua9,
    private val sj0: sj0,
    private val ioDispatcher: CoroutineDispatcher,
    private val mainDispatcher: CoroutineDispatcher,
)
