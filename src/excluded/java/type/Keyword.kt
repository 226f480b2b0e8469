package type

import unnamed.GraphObjectType

public class Keyword {
  public companion object {
    /**
     * Implements Linkable, Node, Published and TimesTag, but not CreativeWork, unlike Image.
     */
    public val type: GraphObjectType = GraphObjectType.Builder("Keyword")
        .interfaces(listOf(Linkable.type, Node.type,
            Published.type, TimesTag.type))
        .build()
  }
}
