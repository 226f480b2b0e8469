/*
 * Pairs an asset request with a nullable last-modified time, with value equality and copy from the
 * data class.
 */
package unnamed

import com.peltador.android.assetretriever.AssetRequest
import java.time.Instant

data class AssetRetrieverInput(
    val id: AssetRequest,
    val lastModified: Instant?,
)
