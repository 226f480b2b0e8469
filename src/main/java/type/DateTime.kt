/*
 * Holds the DateTime custom scalar, tied to the Kotlin class name java.time.Instant.
 */
package type

import com.apollographql.apollo.api.CustomScalarType

public class DateTime {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("DateTime", "java.time.Instant")
  }
}
