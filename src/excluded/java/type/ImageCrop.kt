package type

import unnamed.GraphObjectType

public class ImageCrop {
  public companion object {
    /**
     * Declares no interfaces; only the name string is given to the builder.
     */
    public val type: GraphObjectType = GraphObjectType.Builder("ImageCrop").build()
  }
}
