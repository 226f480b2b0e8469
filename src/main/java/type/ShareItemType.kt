package type

<<<<<<< HEAD:src/excluded/java/type/ShareItemType.kt
import unnamed.EnumType
=======
import com.apollographql.apollo.api.EnumType
>>>>>>> main:src/main/java/type/ShareItemType.kt

enum class ShareItemType(val rawValue: String) {

  ARTICLE("ARTICLE"),

  AUDIO("AUDIO"),

  ATHLETIC_ARTICLE("ATHLETIC_ARTICLE"),

  ATHLETIC_LIVE_BLOG("ATHLETIC_LIVE_BLOG"),

  INTERACTIVE("INTERACTIVE"),

  PODCAST("PODCAST"),

  RECIPE("RECIPE"),

  SLIDESHOW("SLIDESHOW"),

  VIDEO("VIDEO"),

  WIRECUTTER_ARTICLE("WIRECUTTER_ARTICLE"),

UNKNOWN__("UNKNOWN__");

  companion object {
/**
 * A narrower set than SavedItemType: IMAGE, STORYLINE and kinds such as MOVIE are absent.
 */
val knownEntries: kotlin.collections.List<ShareItemType> get() = listOf(
ARTICLE,
AUDIO,
ATHLETIC_ARTICLE,
ATHLETIC_LIVE_BLOG,
INTERACTIVE,
PODCAST,
RECIPE,
SLIDESHOW,
VIDEO,
WIRECUTTER_ARTICLE)

    val type: EnumType = EnumType("ShareItemType", listOf(
"ARTICLE",
"AUDIO",
"ATHLETIC_ARTICLE",
"ATHLETIC_LIVE_BLOG",
"INTERACTIVE",
"PODCAST",
"RECIPE",
"SLIDESHOW",
"VIDEO",
"WIRECUTTER_ARTICLE"))

<<<<<<< HEAD:src/excluded/java/type/ShareItemType.kt
    @Deprecated(message = "Use knownEntries instead", replaceWith = ReplaceWith("this.knownEntries"))
=======
    @Deprecated(message = "Use knownEntries instead", replaceWith = ReplaceWith("this.knownEntries"))
>>>>>>> main:src/main/java/type/ShareItemType.kt
    fun knownValues(): Array<ShareItemType> = knownEntries.toTypedArray()

    /**
     * Values valid for SavedItemType but not here, like IMAGE, map to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ShareItemType {
      return entries.firstOrNull{
        it.rawValue == rawValue
      } ?: UNKNOWN__
    }
  }
}
