/*
 * Maps the ComponentViewLifecycle schema enum to Kotlin, each constant carrying its raw string,
 * with UNKNOWN__ catching any raw value that matches no other constant.
 */
package type

import com.apollographql.apollo.api.EnumType

public enum class ComponentViewLifecycle(
  public val `rawValue`: String,
) {
  FEED_LOAD("FEED_LOAD"),
  VIEW_INTERSECTION("VIEW_INTERSECTION"),
  TAP("TAP"),
  MEDIA("MEDIA"),
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    /**
     * The schema enum lists only the four real values; UNKNOWN__ exists on the Kotlin side alone
     * and is left out here.
     */
    public val type: EnumType = EnumType("ComponentViewLifecycle", listOf("FEED_LOAD","VIEW_INTERSECTION","TAP","MEDIA"))

    /**
     * All entries except UNKNOWN__.
     */
    public val knownEntries: kotlin.collections.List<ComponentViewLifecycle>
      get() = listOf(
        FEED_LOAD,
        VIEW_INTERSECTION,
        TAP,
        MEDIA)

    /**
     * Returns a new array copied from knownEntries, so UNKNOWN__ is never in it.
     */
    @Deprecated(message = "Use knownEntries instead", replaceWith = ReplaceWith("this.knownEntries"))
    public fun knownValues(): Array<ComponentViewLifecycle> = knownEntries.toTypedArray()

    /**
     * Falls back to UNKNOWN__ when no entry has the given raw value.
     */
    public fun safeValueOf(rawValue: String): ComponentViewLifecycle = entries.find { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
