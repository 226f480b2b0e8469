/*
 * Groups request options, retry counters, a list of items, start and end times defaulting to -1,
 * and a client identity.
 */
package unnamed

internal class ProgressState(
        val source: RequestOptions = RequestOptions(),
        var attempts: Int = 0,
        var maxAttempts: Int = 0,
        val items: List<Any> = ArrayList(),
        var startTime: Long = -1,
        var endTime: Long = -1,
        val state: ClientIdentity = ClientIdentity(),
)
