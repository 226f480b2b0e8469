/*
 * Lists the destinations a share can be sent to, each constant paired with its wire string. The
 * companion keeps knownEntries and the schema EnumType in matching order.
 */
package type

import com.apollographql.apollo.api.EnumType

enum class SharePlatform(val rawValue: String) {

  COPY_LINK("COPY_LINK"),

  MESSAGES("MESSAGES"),

  EMAIL("EMAIL"),

  BLUESKY("BLUESKY"),

  WHATSAPP("WHATSAPP"),

  INSTAGRAM("INSTAGRAM"),

  X("X"),

  FACEBOOK("FACEBOOK"),

  LINKEDIN("LINKEDIN"),

  THREADS("THREADS"),

  REDDIT("REDDIT"),

  OTHER("OTHER"),

UNKNOWN__("UNKNOWN__");

  companion object {
val knownEntries: kotlin.collections.List<SharePlatform> get() = listOf(
COPY_LINK,
MESSAGES,
EMAIL,
BLUESKY,
WHATSAPP,
INSTAGRAM,
X,
FACEBOOK,
LINKEDIN,
THREADS,
REDDIT,
OTHER)

    val type: EnumType = EnumType("SharePlatform", listOf(
"COPY_LINK",
"MESSAGES",
"EMAIL",
"BLUESKY",
"WHATSAPP",
"INSTAGRAM",
"X",
"FACEBOOK",
"LINKEDIN",
"THREADS",
"REDDIT",
"OTHER"))

    @Deprecated(message = "Use knownEntries instead", replaceWith = ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<SharePlatform> = knownEntries.toTypedArray()

    /**
     * Returns OTHER only when the wire string is exactly "OTHER". Any unlisted string, including a
     * lower-case form, maps to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): SharePlatform {
      return entries.firstOrNull{
        it.rawValue == rawValue
      } ?: UNKNOWN__
    }
  }
}
