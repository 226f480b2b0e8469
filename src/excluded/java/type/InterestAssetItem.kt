package type

import unnamed.GraphUnionType

public class InterestAssetItem {
  public companion object {
    /**
     * Union of Article and Interactive, so reading it initializes both companions.
     */
    public val type: GraphUnionType = GraphUnionType("InterestAssetItem", Article.type, Interactive.type)
  }
}
