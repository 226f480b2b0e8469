package type

import unnamed.GraphObjectType

public class HelixNewsletter {
  public companion object {
    /**
     * Implements CreativeWork, Node and Published; each of their companions is read here.
     */
    public val type: GraphObjectType = GraphObjectType.Builder("HelixNewsletter")
        .interfaces(listOf(CreativeWork.type, Node.type, Published.type))
        .build()
  }
}
