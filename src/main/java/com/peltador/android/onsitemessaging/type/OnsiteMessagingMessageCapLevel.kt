/*
 * Holds the GraphQL message cap levels, plus UNKNOWN__ for raw strings the schema does not list.
 */
package com.peltador.android.onsitemessaging.type

import com.apollographql.apollo.api.EnumType

enum class OnsiteMessagingMessageCapLevel(val rawValue: String) {
  UNIT("UNIT"),
  MESSAGE("MESSAGE"),
  AUDIENCE("AUDIENCE"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__")
  ;

  companion object {
    val type: EnumType = EnumType(name = "OnsiteMessagingMessageCapLevel",
        values = listOf("UNIT", "MESSAGE", "AUDIENCE"))

    /**
     * An unlisted string such as "GLOBAL" maps to UNKNOWN__, and the fetcher then leaves
     * messageCap null.
     */
    fun safeValueOf(rawValue: String): OnsiteMessagingMessageCapLevel = entries.find { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
