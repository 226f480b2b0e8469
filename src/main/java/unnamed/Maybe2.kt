/*
 * Invoking Some returns the given value; invoking None returns null, whatever value is passed.
 */
package unnamed

sealed class Maybe2<out T> {
    operator fun invoke(value: @UnsafeVariance T): T? =
        when (this) {
            is Some -> value
            is None -> null
        }

    class Some<T> : Maybe2<T>()

    class None : Maybe2<Nothing>()
}
