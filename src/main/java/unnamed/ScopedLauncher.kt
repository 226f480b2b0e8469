package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * A binding of the app's graph, built over the app component's CoroutineScope. No code in the tree reads a
 * member of it or shows what more it holds.
 */
class ScopedLauncher(private val coroutineScope: CoroutineScope)
