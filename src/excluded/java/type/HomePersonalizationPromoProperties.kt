package type

import unnamed.GraphObjectType

public class HomePersonalizationPromoProperties {
  public companion object {
    /**
     * Node is the only interface; the list holds a single element.
     */
    public val type: GraphObjectType = GraphObjectType.Builder("HomePersonalizationPromoProperties").interfaces(listOf(Node.type)).build()
  }
}
