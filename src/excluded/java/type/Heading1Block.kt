package type

import unnamed.GraphObjectType

public class Heading1Block {
  public companion object {
    /**
     * A plain object type built from the name alone, with no interfaces.
     */
    public val type: GraphObjectType = GraphObjectType.Builder("Heading1Block").build()
  }
}
