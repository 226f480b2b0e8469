/*
 * Declares the HasVariantAllocation GraphQL interface type, built by name alone.
 */
package type

import com.apollographql.apollo.api.InterfaceType

public class HasVariantAllocation {
  public companion object {
    public val type: InterfaceType = InterfaceType.Builder(name = "HasVariantAllocation").build()
  }
}
