package com.peltador.android.comments.data.type

import com.apollographql.apollo.api.EnumType

public enum class CommentStatus(
  public val rawValue: String,
) {
  ACCEPT_AND_DISPLAY_COMMENTS("ACCEPT_AND_DISPLAY_COMMENTS"),
  DISPLAY_COMMENTS_ONLY("DISPLAY_COMMENTS_ONLY"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("CommentStatus", listOf("ACCEPT_AND_DISPLAY_COMMENTS", "DISPLAY_COMMENTS_ONLY"))

    /**
     * All [CommentStatus] known at compile time
     */
    public val knownEntries: kotlin.collections.List<CommentStatus>
      get() = listOf(ACCEPT_AND_DISPLAY_COMMENTS, DISPLAY_COMMENTS_ONLY)

    /**
     * Returns all [CommentStatus] known at compile time
     */
    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith("this.knownEntries"),
    )
    public fun knownValues(): Array<CommentStatus> = knownEntries.toTypedArray()

    /**
     * Returns the [CommentStatus] that represents the specified [rawValue].
     * Note: unknown values of [rawValue] will return [UNKNOWN__]. You may want to update your schema instead of calling this function directly.
     */
    public fun safeValueOf(rawValue: String): CommentStatus = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
