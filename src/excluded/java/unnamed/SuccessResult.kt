/*
 * Immutable result of a successful image load: the image and its request, the data source, the
 * memory and disk cache keys, and two flags.
 */
package unnamed

import coil3.decode.DataSource

data class SuccessResult(
    override val image: Image,
    override val request: ImageRequest,
    val dataSource: DataSource,
    val memoryCacheKey: MemoryCache.Key?,
    val diskCacheKey: String?,
    val isSampled: Boolean,
    val isPlaceholderCached: Boolean,
) : ImageResult
