/*
 * Declares the custom scalar NonEmptyString, mapped to kotlin.Any rather than a narrower type.
 */
package type

import com.apollographql.apollo.api.CustomScalarType

class NonEmptyString {
  companion object {
    val type: CustomScalarType = CustomScalarType("NonEmptyString",
        "kotlin.Any")
  }
}
