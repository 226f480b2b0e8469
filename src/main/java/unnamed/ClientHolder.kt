package unnamed

import dagger.Lazy

/**
 * A binding the app graph builds over Lazy. No code in the tree reads a member of it, and none
 * shows what more it holds.
 */
class ClientHolder(
    @Suppress("unused") private val lazy: Lazy<*>,
)
