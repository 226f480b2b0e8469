/*
 * Lists the kinds of saved item as Kotlin constants, each tied to its exact wire string. The
 * companion holds the real values twice: as constants in knownEntries and as names in the schema
 * EnumType. Both lists must gain any new value in the same order. safeValueOf reads an incoming
 * string and maps anything it does not recognize to UNKNOWN__, so responses with unexpected kinds
 * still parse.
 */
package type

import com.apollographql.apollo.api.EnumType

enum class SavedItemType(val rawValue: String) {

  ARTICLE("ARTICLE"),

  AUDIO("AUDIO"),

  ATHLETIC_ARTICLE("ATHLETIC_ARTICLE"),

  ATHLETIC_LIVE_BLOG("ATHLETIC_LIVE_BLOG"),

  IMAGE("IMAGE"),

  INTERACTIVE("INTERACTIVE"),

  LEGACY_COLLECTION("LEGACY_COLLECTION"),

  PODCAST("PODCAST"),

  RECIPE("RECIPE"),

  SLIDESHOW("SLIDESHOW"),

  STORYLINE("STORYLINE"),

  VIDEO("VIDEO"),

  WIRECUTTER_ARTICLE("WIRECUTTER_ARTICLE"),

  MOVIE("MOVIE"),

  BOOK("BOOK"),

  TVSHOW("TVSHOW"),

  RESTAURANT("RESTAURANT"),

  TRAVEL("TRAVEL"),

  SONG("SONG"),

  WORKOUT("WORKOUT"),

/**
 * Catch-all for strings that match no other constant; it is kept out of both knownEntries and
 * type.
 */
UNKNOWN__("UNKNOWN__");

  companion object {
val knownEntries: kotlin.collections.List<SavedItemType> get() = listOf(
ARTICLE,
AUDIO,
ATHLETIC_ARTICLE,
ATHLETIC_LIVE_BLOG,
IMAGE,
INTERACTIVE,
LEGACY_COLLECTION,
PODCAST,
RECIPE,
SLIDESHOW,
STORYLINE,
VIDEO,
WIRECUTTER_ARTICLE,
MOVIE,
BOOK,
TVSHOW,
RESTAURANT,
TRAVEL,
SONG,
WORKOUT)

    val type: EnumType = EnumType("SavedItemType", listOf(
"ARTICLE",
"AUDIO",
"ATHLETIC_ARTICLE",
"ATHLETIC_LIVE_BLOG",
"IMAGE",
"INTERACTIVE",
"LEGACY_COLLECTION",
"PODCAST",
"RECIPE",
"SLIDESHOW",
"STORYLINE",
"VIDEO",
"WIRECUTTER_ARTICLE",
"MOVIE",
"BOOK",
"TVSHOW",
"RESTAURANT",
"TRAVEL",
"SONG",
"WORKOUT"))

    @Deprecated(message = "Use knownEntries instead", replaceWith = ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<SavedItemType> = knownEntries.toTypedArray()

    fun safeValueOf(rawValue: String): SavedItemType {
      return entries.firstOrNull{
        it.rawValue == rawValue
      } ?: UNKNOWN__
    }
  }
}
