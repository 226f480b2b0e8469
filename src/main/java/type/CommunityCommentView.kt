package type

import com.apollographql.apollo.api.EnumType

enum class CommunityCommentView(val rawValue: String) {
  ALL("ALL"),

  READER_PICKS("READER_PICKS"),

  NYT_PICKS("NYT_PICKS"),

  NYT_REPLIES("NYT_REPLIES"),

  /**
   * An enum value that either represents 'UNKNOWN__' in the GraphQL, or an enum value that was
   * added to the GraphQL schema after this artifact was generated.
   */
  UNKNOWN__("UNKNOWN__")
  ;

  companion object {
    @Deprecated(message = "Use knownEntries instead", replaceWith = ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<CommunityCommentView> = CommunityCommentView.knownEntries.toTypedArray()

    /**
     * Exact match on rawValue; unrecognized strings, including lowercase variants, resolve to
     * UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): CommunityCommentView =
        entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * Four views with UNKNOWN__ excluded, so knownValues returns four elements.
     */
    public val knownEntries: kotlin.collections.List<CommunityCommentView>
      get() = listOf(
          ALL,

          READER_PICKS,

          NYT_PICKS,

          NYT_REPLIES
        )

    /**
     * Keep these names in step with knownEntries.
     */
    val type: EnumType = EnumType(
      name = "CommunityCommentView",
      values = listOf(
                "ALL",
                "READER_PICKS",
                "NYT_PICKS",
                "NYT_REPLIES"
              )
    )
  }
}
