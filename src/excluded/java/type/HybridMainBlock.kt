package type

import unnamed.GraphObjectType

public class HybridMainBlock {
  public companion object {
    /**
     * Built from the name alone; the builder gets no interface list.
     */
    public val type: GraphObjectType = GraphObjectType.Builder("HybridMainBlock").build()
  }
}
