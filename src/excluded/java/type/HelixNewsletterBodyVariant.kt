package type

import unnamed.GraphObjectType

public class HelixNewsletterBodyVariant {
  public companion object {
    /**
     * Declares the same three interfaces, in the same order, as HelixNewsletter.
     */
    public val type: GraphObjectType = GraphObjectType.Builder("HelixNewsletterBodyVariant")
        .interfaces(listOf(CreativeWork.type, Node.type,
            Published.type))
        .build()
  }
}
