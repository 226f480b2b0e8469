package type

<<<<<<< HEAD:src/excluded/java/type/SavedItemRatingType.kt
import unnamed.EnumType
=======
import com.apollographql.apollo.api.EnumType
>>>>>>> main:src/main/java/type/SavedItemRatingType.kt

enum class SavedItemRatingType(val rawValue: String) {

  LIKED("LIKED"),

  DISLIKED("DISLIKED"),

UNKNOWN__("UNKNOWN__");

  companion object {
/**
 * Excludes UNKNOWN__, and each read builds a fresh list because this is a getter, not a stored
 * value.
 */
val knownEntries: kotlin.collections.List<SavedItemRatingType> get() = listOf(
LIKED,
DISLIKED)

    val type: EnumType = EnumType("SavedItemRatingType", listOf(
"LIKED",
"DISLIKED"))

<<<<<<< HEAD:src/excluded/java/type/SavedItemRatingType.kt
    @Deprecated(message = "Use knownEntries instead", replaceWith = ReplaceWith("this.knownEntries"))
=======
    @Deprecated(message = "Use knownEntries instead", replaceWith = ReplaceWith("this.knownEntries"))
>>>>>>> main:src/main/java/type/SavedItemRatingType.kt
    fun knownValues(): Array<SavedItemRatingType> = knownEntries.toTypedArray()

    fun safeValueOf(rawValue: String): SavedItemRatingType {
      return entries.firstOrNull{
        it.rawValue == rawValue
      } ?: UNKNOWN__
    }
  }
}
