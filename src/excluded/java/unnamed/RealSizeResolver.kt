/*
 * Returns the size it was built with on every process call.
 */
package unnamed

internal data class RealSizeResolver(
    val size: Size3
) : Processor {
    override suspend fun process() = size
}
