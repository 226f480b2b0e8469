package type

import unnamed.GraphObjectType

public class InstagramEmbedBlock {
  public companion object {
    /**
     * Like HeaderMultimediaBlock, this implements BlockWithFallback as its only interface.
     */
    public val type: GraphObjectType = GraphObjectType.Builder("InstagramEmbedBlock").interfaces(listOf(BlockWithFallback.type)).build()
  }
}
