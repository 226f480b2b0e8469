/*
 * Declares the InlineText custom scalar and the Kotlin class name it maps to.
 */
package type

import com.apollographql.apollo.api.CustomScalarType

public class InlineText {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("InlineText", "com.peltador.android.apolloschema.util.InlineText")
  }
}
