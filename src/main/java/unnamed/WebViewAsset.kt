/*
 * Holds a web view asset's URI and its modification times.
 */
package unnamed

import java.time.Instant

data class OneWebViewAsset(
  val uri: String,
  val lastModified: Instant,
  val hybridLastModified: Instant?,
)
