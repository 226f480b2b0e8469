/*
 * Turns flag label strings from the API into enum constants through rawValue. safeValueOf maps any
 * string that matches no constant to UNKNOWN__ instead of failing.
 */
package com.peltador.android.comments.data.type

import com.apollographql.apollo.api.EnumType

enum class FlagLabel(val rawValue: String) {
  INFLAMMATORY("INFLAMMATORY"),
  OFF_TOPIC("OFF_TOPIC"),
  PERSONAL_ATTACK("PERSONAL_ATTACK"),
  SPAM("SPAM"),
  VULGAR("VULGAR"),
  NONE("NONE"),
  /**
  Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Names the six labels the schema declares. UNKNOWN__ is not among them, because it only
     * catches values that match nothing.
     */
    val type: EnumType =
        EnumType(name = "FlagLabel", values = listOf("INFLAMMATORY",
        "OFF_TOPIC",
        "PERSONAL_ATTACK",
        "SPAM",
        "VULGAR",
        "NONE"))

    @Deprecated(message = "Use knownEntries instead", replaceWith = ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<FlagLabel> = knownEntries.toTypedArray()

    /**
     * Builds a new list on each access, in the same order as the EnumType values, with UNKNOWN__
     * left out.
     */
    val knownEntries: List<FlagLabel>
      get() = listOf(
        INFLAMMATORY,
        OFF_TOPIC,
        PERSONAL_ATTACK,
        SPAM,
        VULGAR,
        NONE
      )

    /**
    Create an enum value from the API string value
     */
    fun safeValueOf(rawValue: String): FlagLabel = entries.find { it.rawValue == rawValue }
        ?: UNKNOWN__
  }
}
