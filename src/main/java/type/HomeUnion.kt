/*
 * Declares HomeUnion, a GraphQL union of the ProgrammingList and ProgrammingNode types.
 */
package type

import com.apollographql.apollo.api.UnionType

public class HomeUnion {
  public companion object {
    public val type: UnionType = UnionType("HomeUnion", ProgrammingList.type,
        ProgrammingNode.type)
  }
}
