package unnamed

import dagger.Lazy

/**
 * A binding the app graph builds over Lazy. No code reads a member of it.
 */
class ClientHolder(
    @Suppress("unused") private val lazy: Lazy<*>,
)
