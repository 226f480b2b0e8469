package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * A binding of the app's graph, built fresh on every call from three app-level providers. No code
 * reads a member of it.
 */
class h7g(private val kyf: kyf, private val nb0: nb0, private val coroutineScope: CoroutineScope)
