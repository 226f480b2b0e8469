package type

import unnamed.GraphObjectType

public class HeaderMultimediaBlock {
  public companion object {
    /**
     * Reading this initializes BlockWithFallback's companion first, since its type is read here.
     */
    public val type: GraphObjectType = GraphObjectType.Builder("HeaderMultimediaBlock")
        .interfaces(listOf(BlockWithFallback.type))
        .build()
  }
}
