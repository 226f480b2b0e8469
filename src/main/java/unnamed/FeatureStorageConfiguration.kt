/*
 * Groups the storage limits for feature batches. DEFAULT sets 512·1024 per item, 500 items,
 * 4·1024·1024 per batch, and 18·60·60·1000 as the old-batch threshold.
 */
package unnamed

public data class FeatureStorageConfiguration(
  val maxItemSize: Long,
  val maxItemsPerBatch: Int,
  val maxBatchSize: Long,
  val oldBatchThreshold: Long
) {
  companion object {
    @JvmStatic
    val DEFAULT: FeatureStorageConfiguration = FeatureStorageConfiguration(
      maxItemSize = 512L * 1024,
      maxItemsPerBatch = 500,
      maxBatchSize = 4L * 1024 * 1024,
      oldBatchThreshold = 18L * 60 * 60 * 1000
    )
  }
}
