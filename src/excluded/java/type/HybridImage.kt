package type

import unnamed.GraphObjectType

public class HybridImage {
  public companion object {
    /**
     * Object type with no interfaces, built from the name string alone.
     */
    public val type: GraphObjectType = GraphObjectType.Builder("HybridImage").build()
  }
}
