/*
 * Maps the ColorContentType schema enum to Kotlin constants whose rawValue is the exact wire
 * string. safeValueOf turns incoming strings into constants, knownEntries lists the ten declared
 * values, and type gives the Apollo runtime the same ten names.
 */
package type

import com.apollographql.apollo.api.EnumType

enum class ColorContentType(val rawValue: String) {
  PRIMARY("PRIMARY"),

  PRIMARY_DIM("PRIMARY_DIM"),

  SECONDARY("SECONDARY"),

  SECONDARY_DIM("SECONDARY_DIM"),

  ACCENT("ACCENT"),

  ACCENT_DIM("ACCENT_DIM"),

  POSITIVE("POSITIVE"),

  NEGATIVE("NEGATIVE"),

  BREAKING("BREAKING"),

  PLACEHOLDER("PLACEHOLDER"),

  /**
   * An enum value that either represents 'UNKNOWN__' in the GraphQL, or an enum value that was
   * added to the GraphQL schema after this artifact was generated.
   */
  UNKNOWN__("UNKNOWN__")
  ;

  companion object {
    @Deprecated(message = "Use knownEntries instead", replaceWith = ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<ColorContentType> = ColorContentType.knownEntries.toTypedArray()

    /**
     * Compares rawValue exactly against every entry, UNKNOWN__ included, so "PRIMARY_DIM" yields
     * PRIMARY_DIM while "primary_dim" or an unlisted value falls back to UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): ColorContentType =
        entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

    public val knownEntries: kotlin.collections.List<ColorContentType>
      get() = listOf(
          PRIMARY,

          PRIMARY_DIM,

          SECONDARY,

          SECONDARY_DIM,

          ACCENT,

          ACCENT_DIM,

          POSITIVE,

          NEGATIVE,

          BREAKING,

          PLACEHOLDER
        )

    /**
     * UNKNOWN__ is left out here, so the runtime only sees the ten schema names.
     */
    val type: EnumType = EnumType(
      name = "ColorContentType",
      values = listOf(
                "PRIMARY",
                "PRIMARY_DIM",
                "SECONDARY",
                "SECONDARY_DIM",
                "ACCENT",
                "ACCENT_DIM",
                "POSITIVE",
                "NEGATIVE",
                "BREAKING",
                "PLACEHOLDER"
              )
    )
  }
}
