package type

import unnamed.GraphObjectType

public class HybridSubResource {
  public companion object {
    /**
     * Declares no interfaces; only the type name is passed to the builder.
     */
    public val type: GraphObjectType = GraphObjectType.Builder("HybridSubResource").build()
  }
}
