package type

import com.apollographql.apollo.api.EnumType

public enum class ImageCropName(
  public val rawValue: String,
) {
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("ImageCropName", listOf())

    /**
     * All [ImageCropName] known at compile time
     */
    public val knownEntries: kotlin.collections.List<ImageCropName>
      get() = listOf()

    /**
     * Returns all [ImageCropName] known at compile time
     */
    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith("this.knownEntries"),
    )
    public fun knownValues(): Array<ImageCropName> = knownEntries.toTypedArray()

    /**
     * Returns the [ImageCropName] that represents the specified [rawValue].
     * Note: unknown values of [rawValue] will return [UNKNOWN__]. You may want to update your schema instead of calling this function directly.
     */
    public fun safeValueOf(rawValue: String): ImageCropName = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
