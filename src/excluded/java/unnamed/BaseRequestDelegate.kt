/*
 * Wraps a coroutine Job as an inline value implementing lhi.
 */
package unnamed

import kotlinx.coroutines.Job

@JvmInline
internal value class BaseRequestDelegate(
    private val job: Job
) : lhi
