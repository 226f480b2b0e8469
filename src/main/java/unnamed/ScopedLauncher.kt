package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * A binding of the app's graph, built over the app component's CoroutineScope. No code reads a
 * member of it.
 */
class ScopedLauncher(private val coroutineScope: CoroutineScope)
