/*
 * Outcome wraps either a plain value or a Failure. getOrThrow rethrows a Failure's exception, so
 * success(Failure(e)) also throws.
 */
package unnamed

class Outcome(val value: Any?) {
    class Failure(val exception: Throwable)

    fun getOrThrow(): Any? =
        when (value) {
            is Failure -> throw value.exception
            else -> value
        }

    companion object {
        fun failure(e: Throwable) = Outcome(Failure(e))
        fun success(o: Any?) = Outcome(o)
    }
}
