/*
 * Holds the rating values a saved item can carry, as Kotlin constants each paired with its exact
 * wire string, plus schema metadata that lists only the real values.
 */
package type

import com.apollographql.apollo.api.EnumType

enum class SavedItemRatingType(val rawValue: String) {

  LIKED("LIKED"),

  DISLIKED("DISLIKED"),

UNKNOWN__("UNKNOWN__");

  companion object {
val knownEntries: kotlin.collections.List<SavedItemRatingType> get() = listOf(
LIKED,
DISLIKED)

    val type: EnumType = EnumType("SavedItemRatingType", listOf(
"LIKED",
"DISLIKED"))

    @Deprecated(message = "Use knownEntries instead", replaceWith = ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<SavedItemRatingType> = knownEntries.toTypedArray()

    /**
     * Matches by exact, case-sensitive rawValue, so "liked" or any unlisted string returns
     * UNKNOWN__ instead of throwing.
     */
    fun safeValueOf(rawValue: String): SavedItemRatingType {
      return entries.firstOrNull{
        it.rawValue == rawValue
      } ?: UNKNOWN__
    }
  }
}
