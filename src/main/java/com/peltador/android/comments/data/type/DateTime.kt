/*
 * Declares the DateTime custom scalar and maps it to kotlin.Any, so no specific Kotlin type is
 * assumed.
 */
package com.peltador.android.comments.data.type

import com.apollographql.apollo.api.CustomScalarType

public class DateTime {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("DateTime", "kotlin.Any")
  }
}
