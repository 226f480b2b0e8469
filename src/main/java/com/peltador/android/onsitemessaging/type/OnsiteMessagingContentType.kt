/*
 * Holds the GraphQL content type values, plus UNKNOWN__ for raw strings the schema does not list.
 */
package com.peltador.android.onsitemessaging.type

import com.apollographql.apollo.api.EnumType

enum class OnsiteMessagingContentType(val rawValue: String) {
  STRING("STRING"),
  NUMBER("NUMBER"),
  BOOLEAN("BOOLEAN"),
  JSON("JSON"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__")
  ;

  companion object {
    val type: EnumType = EnumType(name = "OnsiteMessagingContentType",
        values = listOf("STRING", "NUMBER", "BOOLEAN", "JSON"))

    /**
     * An unlisted string such as "TEXT" maps to UNKNOWN__ rather than throwing.
     */
    fun safeValueOf(rawValue: String): OnsiteMessagingContentType = entries.find { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
