/*
 * Holds the DescendantAssets schema interface type, built from its name alone.
 */
package type

import com.apollographql.apollo.api.InterfaceType

public class DescendantAssets {
  public companion object {
    public val type: InterfaceType = InterfaceType.Builder("DescendantAssets")
        .build()
  }
}
