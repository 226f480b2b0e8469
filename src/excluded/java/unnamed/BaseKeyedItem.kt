package unnamed

/**
 * Abstract class to provide a foundation for items that have a key.
 */
abstract class BaseKeyedItem : BaseItem(), Keyed {
  /**
   * Not cached: computeKey() runs again on every read of key.
   */
  override val key: String
    get() = computeKey()
  abstract fun computeKey(): String
  abstract fun getDisplayName(): String
  companion object {
    const val BASE_PRIORITY = BaseItem.PRIORITY
  }
}
