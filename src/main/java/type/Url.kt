package type

import com.apollographql.apollo.api.CustomScalarType

public class Url {
  public companion object {
    /**
     * Not mapped to a Kotlin class, so its values are read as they come (kotlin.Any).
     */
    public val type: CustomScalarType = CustomScalarType("Url", "kotlin.Any")
  }
}
