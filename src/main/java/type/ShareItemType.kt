/*
 * Lists the kinds of item that can be shared, each constant paired with its exact wire string. It
 * covers fewer kinds than SavedItemType, so strings such as "IMAGE" or "MOVIE" parse here as
 * UNKNOWN__. knownEntries and the schema EnumType hold the same ten real values, and UNKNOWN__
 * stays out of both.
 */
package type

import com.apollographql.apollo.api.EnumType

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

    @Deprecated(message = "Use knownEntries instead", replaceWith = ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<ShareItemType> = knownEntries.toTypedArray()

    fun safeValueOf(rawValue: String): ShareItemType {
      return entries.firstOrNull{
        it.rawValue == rawValue
      } ?: UNKNOWN__
    }
  }
}
