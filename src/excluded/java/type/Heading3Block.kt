package type

import unnamed.GraphObjectType

public class Heading3Block {
  public companion object {
    /**
     * Built from the name alone; declares no interfaces, same as Heading2Block.
     */
    public val type: GraphObjectType = GraphObjectType.Builder("Heading3Block").build()
  }
}
