/*
 * Pairs a failed image request with its throwable and optional image.
 */
package unnamed

data class ErrorResult(
    override val image: Image2?,
    override val request: ImageRequest,
    val throwable: Throwable,
) : ImageSource2
