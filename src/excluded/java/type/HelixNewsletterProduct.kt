package type

import unnamed.GraphObjectType

public class HelixNewsletterProduct {
  public companion object {
    /**
     * Implements only Node and Published; unlike HelixNewsletter, it omits CreativeWork.
     */
    public val type: GraphObjectType = GraphObjectType.Builder("HelixNewsletterProduct")
        .interfaces(listOf(Node.type, Published.type))
        .build()
  }
}
