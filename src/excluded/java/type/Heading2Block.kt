package type

import unnamed.GraphObjectType

public class Heading2Block {
  public companion object {
    /**
     * Built from the name alone; declares no interfaces, same as Heading1Block.
     */
    public val type: GraphObjectType = GraphObjectType.Builder("Heading2Block").build()
  }
}
