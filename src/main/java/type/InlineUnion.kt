/*
 * Declares InlineUnion, a GraphQL union of the TextInline and LineBreakInline types.
 */
package type

import com.apollographql.apollo.api.UnionType

public class InlineUnion {
  public companion object {
    public val type: UnionType = UnionType("InlineUnion", TextInline.type, LineBreakInline.type)
  }
}
