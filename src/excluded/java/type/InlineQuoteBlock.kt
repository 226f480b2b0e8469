package type

import unnamed.GraphObjectType

public class InlineQuoteBlock {
  public companion object {
    /**
     * Object type with no interfaces, built from the name string alone.
     */
    public val type: GraphObjectType = GraphObjectType.Builder("InlineQuoteBlock").build()
  }
}
