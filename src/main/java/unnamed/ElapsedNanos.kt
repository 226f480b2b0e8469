/*
 * toString shows only currentNanos in milliseconds, so 1_500_000 prints 1.5ms.
 */
package unnamed

internal data class ElapsedNanos(
    val initialNanos: Long,
    var currentNanos: Long
) {
    override fun toString(): String = "${currentNanos / 1_000_000.0}ms"

    companion object
}
