/*
 * Declares InterestAssetItem, a GraphQL union whose members are the Article and Interactive types.
 */
package type

import com.apollographql.apollo.api.UnionType

public class InterestAssetItem {
  public companion object {
    public val type: UnionType = UnionType("InterestAssetItem", Article.type, Interactive.type)
  }
}
