package type

import unnamed.GraphObjectType

public class HybridImageCrop {
  public companion object {
    /**
     * Declares no interfaces; built with the "HybridImageCrop" name only.
     */
    public val type: GraphObjectType = GraphObjectType.Builder("HybridImageCrop").build()
  }
}
