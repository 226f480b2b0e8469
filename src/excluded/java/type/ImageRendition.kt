package type

import unnamed.GraphObjectType

public class ImageRendition {
  public companion object {
    /**
     * Built from the name alone; declares no interfaces, same as ImageCrop.
     */
    public val type: GraphObjectType = GraphObjectType.Builder("ImageRendition").build()
  }
}
