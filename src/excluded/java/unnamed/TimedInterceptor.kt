/*
 * Decorates an interceptor: the wrapped one handles the chain, and its response is wrapped in a
 * TimedResponse that carries the fixed duration.
 */
package unnamed

internal class TimedInterceptor(
    private val wrapped: Interceptor,
    private val duration: Long
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = wrapped.intercept(chain)
        return TimedResponse(original, duration)
    }

    override fun equals(other: Any?): Boolean {
        val that = other as? TimedInterceptor ?: return false
        // Equality needs both duration and wrapped to match, which agrees with hashCode.
        return that.duration == duration && that.wrapped == wrapped
    }

    override fun hashCode(): Int {
        var result = wrapped.hashCode()
        result = 31 * result + duration.hashCode()
        return result
    }
}
